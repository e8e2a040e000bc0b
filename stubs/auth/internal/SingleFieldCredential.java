// Stand-in for the Firebase Auth value that SingleFieldCredentialCreator reads (firebase-auth is not served here).
package auth.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SingleFieldCredential extends AbstractSafeParcelable {
    public final String value;

    public SingleFieldCredential(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, value, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
