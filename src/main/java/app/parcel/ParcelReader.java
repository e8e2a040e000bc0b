/*
 * Reads and writes keyed fields in an Android Parcel, with each field framed by an int size slot
 * followed by an int key. writeMark opens a field by reserving the size slot, and closeMark, which
 * the next writeMark calls, back-fills the byte distance from that slot to the current parcel
 * position. On reading, hasKey walks these frames forward from position, using each stored size,
 * until it finds the requested key, meets a key that sorts after it, or reaches endPosition. slice
 * makes a child reader over the current field that shares the three reflection caches passed to
 * the base class.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import androidx.collection.ArrayMap;

public final class ParcelReader extends ParcelReaderBase {
    public final int startPosition;
    public final Parcel parcel;
    public final String indent;
    /**
     * Offset of the next unread frame header; it starts at startPosition and advances by each
     * frame's stored size.
     */
    public int position;
    public final int endPosition;
    /**
     * Maps each mark key to the parcel offset of its size slot; a repeated key overwrites the
     * earlier offset.
     */
    public final SparseIntArray positions = new SparseIntArray();
    /**
     * Holds the key of the open field, not an offset; -1 means no field is open, so closeMark does
     * nothing.
     */
    public int markedPosition = -1;
    /**
     * Key of the frame last read by hasKey; -1 before any frame is read.
     */
    public int nextKey = -1;

    @Override
    public final ParcelReader slice() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        // If hasKey has not moved position yet, the child runs to this reader's endPosition;
        // otherwise it ends where the last frame read by hasKey ends.
        int end = this.position;
        if (end == this.startPosition) {
            end = this.endPosition;
        }
        ParcelReader parcelReader = new ParcelReader(parcel, dataPosition, end, this.indent + "  ", this.readMethodCache, this.writeMethodCache, this.classCache);
        return parcelReader;
    }

    @Override
    public final void writeMark(int key) {
        closeMark();
        this.markedPosition = key;
        this.positions.put(key, this.parcel.dataPosition());
        // Placeholder for the size, overwritten later by closeMark; the key is written right after
        // it.
        writeInt(0);
        writeInt(key);
    }

    public ParcelReader(final Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelReader(final Parcel parcel, final int startPosition, final int endPosition, final String indent, final ArrayMap<String, Method> readMethodCache, final ArrayMap<String, Method> writeMethodCache, final ArrayMap<String, Class> classCache) {
        super(readMethodCache, writeMethodCache, classCache);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.indent = indent;
    }

    @Override
    public final void writeBoolean(final boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeByteArray(final byte[] array) {
        final Parcel parcel = this.parcel;
        if (array != null) {
            parcel.writeInt(array.length);
            parcel.writeByteArray(array);
            return;
        }
        parcel.writeInt(-1);
    }

    @Override
    public final void writeCharSequence(final CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final void writeInt(final int n) {
        this.parcel.writeInt(n);
    }

    @Override
    public final void writeParcelable(final Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(final String s) {
        this.parcel.writeString(s);
    }

    // Writes the size of the marked field into the slot reserved by writeMark
    public final void closeMark() {
        final int markedPosition = this.markedPosition;
        if (markedPosition >= 0) {
            final int value = this.positions.get(markedPosition);
            final Parcel parcel = this.parcel;
            final int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(value);
            // The size counts the slot itself and the key: a slot at 40, a 4-byte key and 8 bytes
            // of data leave the position at 56, so 16 is written.
            parcel.writeInt(dataPosition - value);
            // Restores the write position so that later fields append after this field's data.
            parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public final boolean readBoolean() {
        final int value = this.parcel.readInt();
        // Any nonzero int reads as true, matching the 1 or 0 that writeBoolean stores.
        boolean b = true;
        if (value == 0) {
            b = false;
        }
        return b;
    }

    @Override
    public final byte[] readByteArray() {
        final Parcel parcel = this.parcel;
        final int length = parcel.readInt();
        byte[] array;
        // A negative length, which writeByteArray stores as -1 for null, reads back as null.
        if (length < 0) {
            array = null;
        }
        else {
            array = new byte[length];
            parcel.readByteArray(array);
        }
        return array;
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final boolean hasKey(final int key) {
        while (true) {
            final int position = this.position;
            final int endPosition = this.endPosition;
            boolean found = true;
            // At the end of the range, only the key of the frame already read can match.
            if (position >= endPosition) {
                if (this.nextKey != key) {
                    found = false;
                }
                return found;
            }
            final int nextKey = this.nextKey;
            if (nextKey == key) {
                return true;
            }
            // Keys are compared as decimal strings, so fields must be written in that order: key
            // 10 sorts before 9, and a next key that sorts after the requested one ends the scan.
            if (String.valueOf(nextKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            final int current = this.position;
            final Parcel parcel = this.parcel;
            // Jumps to the next frame header, reads its size and key, and moves position past the
            // whole frame.
            parcel.setDataPosition(current);
            final int size = parcel.readInt();
            this.nextKey = parcel.readInt();
            this.position += size;
        }
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        // Parcelables are resolved with this class's class loader.
        return this.parcel.readParcelable(ParcelReader.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }
}
