/*
 * Rebuilds a FourFieldCredential from a safe-parcel stream by reading tagged fields until the
 * object's end offset.
 */
package auth.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FourFieldCredentialCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel s) {
        // validateObjectHeader returns the end offset of this object, the loop stops there, and
        // ensureAtEnd checks that the position landed on that offset.
        int end = SafeParcelReader.validateObjectHeader(s);
        // Fields absent from the parcel keep these defaults, which are null strings and false for
        // the flag.
        boolean ok = false;
        String number = null;
        String code = null;
        String email = null;
        String password = null;
        while (s.dataPosition() < end) {
            int t = s.readInt();
            // The char cast keeps the low 16 bits of the header int as the field id, while the
            // whole int goes to the readers.
            char field = (char) t;
            if (field == 1) {
                number = SafeParcelReader.createString(s, t);
            } else if (field == 2) {
                code = SafeParcelReader.createString(s, t);
            } else if (field == 3) {
                email = SafeParcelReader.createString(s, t);
            } else if (field == 4) {
                password = SafeParcelReader.createString(s, t);
            } else if (field == 5) {
                ok = SafeParcelReader.readBoolean(s, t);
            } else {
                // Unknown ids are skipped, so a parcel carrying extra fields still decodes.
                SafeParcelReader.skipUnknownField(s, t);
            }
        }
        SafeParcelReader.ensureAtEnd(s, end);
        // Arguments follow field ids 1 to 4, with the flag from id 5 passed last.
        return new FourFieldCredential(number, code, email, password, ok);
    }

    @Override
    public final Object[] newArray(int length) {
        return new FourFieldCredential[length];
    }
}
