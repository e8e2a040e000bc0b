/*
 * Parcelable with no fields that writes only an empty object header; it is the token type handed
 * to PhoneVerificationCallbacks.onCodeSent.
 */
package auth.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EmptyParcelable extends AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<EmptyParcelable> CREATOR = new EmptyParcelableCreator();

    @Override
    public final void writeToParcel(android.os.Parcel in, int flags) {
        // The header is still opened and closed so that a reader sees a valid, zero-length object.
        int b = SafeParcelWriter.beginObjectHeader(in);
        SafeParcelWriter.finishObjectHeader(in, b);
    }
}
