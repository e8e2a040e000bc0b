package auth.internal;

import parcel.ParcelReader;

public final class TokenCredentialCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        // end marks where this object's fields stop inside the parcel.
        int end = ParcelReader.readHeader(parcel);
        String token = null;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            char f = (char) field;
            if (f == 1) {
                token = ParcelReader.readString(parcel, field);
            } else {
                // Unknown field ids are skipped to stay compatible with other writers.
                ParcelReader.skipField(parcel, field);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // A missing token reaches the constructor as null and fails its non-empty check.
        return new TokenCredential(token);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenCredential[size];
    }
}
