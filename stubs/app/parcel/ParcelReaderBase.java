// Stand-in for androidx.versionedparcelable's VersionedParcel, cut to the members ParcelReader
// overrides (the served class asks for more members than this copy of its subclass has).
package app.parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public abstract class ParcelReaderBase {
    public final ArrayMap<String, Method> readMethodCache;
    public final ArrayMap<String, Method> writeMethodCache;
    public final ArrayMap<String, Class> classCache;

    public ParcelReaderBase(ArrayMap<String, Method> readMethodCache, ArrayMap<String, Method> writeMethodCache, ArrayMap<String, Class> classCache) {
        this.readMethodCache = readMethodCache;
        this.writeMethodCache = writeMethodCache;
        this.classCache = classCache;
    }

    public abstract ParcelReaderBase slice();

    public abstract void writeMark(int key);

    public abstract void writeBoolean(boolean value);

    public abstract void writeByteArray(byte[] array);

    public abstract void writeCharSequence(CharSequence charSequence);

    public abstract void writeInt(int n);

    public abstract void writeParcelable(Parcelable parcelable);

    public abstract void writeString(String s);

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    public abstract boolean hasKey(int key);

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();
}
