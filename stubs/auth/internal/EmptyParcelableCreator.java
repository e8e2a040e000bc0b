// Stand-in for Firebase Auth's parcel creator of an object with no fields (firebase-auth is not served here).
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmptyParcelableCreator implements Parcelable.Creator<EmptyParcelable> {
    @Override
    public EmptyParcelable createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(in, SafeParcelReader.readHeader(in));
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new EmptyParcelable();
    }

    @Override
    public EmptyParcelable[] newArray(int size) {
        return new EmptyParcelable[size];
    }
}
