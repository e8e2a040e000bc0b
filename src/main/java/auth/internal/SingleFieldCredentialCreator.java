/*
 * Rebuilds a SingleFieldCredential from a safe parcel, keeping field 1 as its string and skipping
 * every other id.
 */
package auth.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SingleFieldCredentialCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel s) {
        // Headers are read up to the end offset from validateObjectHeader, and ensureAtEnd then
        // checks the final position. If field 1 is absent, null is passed to the constructor.
        int end = SafeParcelReader.validateObjectHeader(s);
        String t = null;
        while (s.dataPosition() < end) {
            int x = s.readInt();
            // The char cast keeps the low 16 bits of the header as the field id.
            char f = (char) x;
            if (f == 1) t = SafeParcelReader.createString(s, x);
            else SafeParcelReader.skipUnknownField(s, x);
        }
        SafeParcelReader.ensureAtEnd(s, end);
        return new SingleFieldCredential(t);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SingleFieldCredential[i];
    }
}
