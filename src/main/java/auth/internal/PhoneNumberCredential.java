/*
 * Immutable credential holding a single phone-number string that can be written to a Parcel and
 * duplicated.
 */
package auth.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PhoneNumberCredential extends AuthCredential {
    public static final android.os.Parcelable.Creator<PhoneNumberCredential> CREATOR = new PhoneNumberCredentialCreator();
    public final String phoneNumber;

    @Override
    public final void writeToParcel(android.os.Parcel out, int flags) {
        // The number is the only field and is written with id 1 inside one object header.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, phoneNumber, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    /**
     * checkNotEmpty throws on null or empty input, so phoneNumber is always non-empty after
     * construction.
     */
    public PhoneNumberCredential(String p) {
        Preconditions.checkNotEmpty(p);
        phoneNumber = p;
    }

    /**
     * The copy is built through the constructor, so the emptiness check runs again.
     */
    @Override
    public final AuthCredential copy() {
        return new PhoneNumberCredential(phoneNumber);
    }
}
