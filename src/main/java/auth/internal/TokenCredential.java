/*
 * Immutable single-token credential that can be written to a Parcel and duplicated.
 */
package auth.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TokenCredential extends AuthCredential {
    public static final android.os.Parcelable.Creator<TokenCredential> CREATOR = new TokenCredentialCreator();
    public final String token;

    @Override
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        // The token is written as field 1, and TokenCredentialCreator reads that id back.
        int p = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, token, false);
        SafeParcelWriter.finishObjectHeader(parcel, p);
    }

    /**
     * checkNotEmpty throws on null or empty input, so a constructed instance always has a token.
     */
    public TokenCredential(String t) {
        Preconditions.checkNotEmpty(t);
        token = t;
    }

    /**
     * The copy reruns the constructor check on the same token.
     */
    @Override
    public final AuthCredential copy() {
        return new TokenCredential(token);
    }
}
