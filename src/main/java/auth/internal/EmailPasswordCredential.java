/*
 * Immutable email-and-password credential that can be written to a Parcel and duplicated.
 */
package auth.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EmailPasswordCredential extends AuthCredential {
    public static final android.os.Parcelable.Creator<EmailPasswordCredential> CREATOR = new EmailPasswordCredentialCreator();
    public final String email;
    public final String password;

    @Override
    public final void writeToParcel(android.os.Parcel out, int flags) {
        // Email is written as field 1 and password as field 2; the returned start offset lets
        // finishObjectHeader fill in the object's total length.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, email, false);
        SafeParcelWriter.writeString(out, 2, password, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    /**
     * checkNotEmpty throws on null or empty input, so a constructed instance always holds two
     * non-empty strings.
     */
    public EmailPasswordCredential(String e, String pwd) {
        Preconditions.checkNotEmpty(e);
        email = e;
        Preconditions.checkNotEmpty(pwd);
        password = pwd;
    }

    /**
     * The copy goes through the constructor, so the emptiness checks run again.
     */
    @Override
    public final AuthCredential copy() {
        return new EmailPasswordCredential(email, password);
    }
}
