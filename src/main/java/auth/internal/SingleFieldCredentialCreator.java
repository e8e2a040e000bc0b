package auth.internal;

import parcel.ParcelReader;

public final class SingleFieldCredentialCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel s) {
        // Any field other than 1 is skipped, so t stays null when field 1 is absent.
        int end = ParcelReader.readHeader(s);
        String t = null;
        while (s.dataPosition() < end) {
            int x = s.readInt();
            char f = (char) x;
            if (f == 1) t = ParcelReader.readString(s, x);
            else ParcelReader.skipField(s, x);
        }
        ParcelReader.checkEnd(s, end);
        return new SingleFieldCredential(t);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SingleFieldCredential[i];
    }
}
