// Stand-in for the Firebase Auth phone credential that FourFieldCredentialCreator reads (firebase-auth is not served here).
package auth.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FourFieldCredential extends AbstractSafeParcelable {
    public final String number;
    public final String code;
    public final String email;
    public final String password;
    public final boolean ok;

    public FourFieldCredential(String number, String code, String email, String password, boolean ok) {
        this.number = number;
        this.code = code;
        this.email = email;
        this.password = password;
        this.ok = ok;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, number, false);
        SafeParcelWriter.writeString(out, 2, code, false);
        SafeParcelWriter.writeString(out, 3, email, false);
        SafeParcelWriter.writeString(out, 4, password, false);
        SafeParcelWriter.writeBoolean(out, 5, ok);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
