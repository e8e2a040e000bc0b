/*
 * Rebuilds a TokenCredential from a safe parcel by reading field 1 and skipping unknown ids up to
 * the object's end offset.
 */
package auth.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenCredentialCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If field 1 is missing, token stays null and the TokenCredential constructor's
        // checkNotEmpty throws, so a parcel without a token fails to decode.
        String token = null;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            // The low 16 bits of the header, taken by the char cast, form the field id.
            char f = (char) field;
            if (f == 1) {
                token = SafeParcelReader.createString(parcel, field);
            } else {
                SafeParcelReader.skipUnknownField(parcel, field);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenCredential(token);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenCredential[size];
    }
}
