/*
 * Verifies a login result bundle for a request through LoginHandler, then completes the login with
 * either the bundle or the verification error.
 */
package auth.login;

import android.os.Bundle;

public final class SuccessRunnable implements Runnable {
    public final LoginHandler owner;
    public final com.facebook.login.LoginClient.Request request;
    public final Bundle extras;

    public SuccessRunnable(final LoginHandler owner, final com.facebook.login.LoginClient.Request request, final Bundle extras) {
        this.owner = owner;
        this.request = request;
        this.extras = extras;
    }

    @Override
    public final void run() {
        LoginHandler handler = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "this$0");
        com.facebook.login.LoginClient.Request request = this.request;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "$request");
        Bundle values = this.extras;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(values, "$values");
        // The extras are used only if verification passes. If a com.facebook.FacebookException is thrown, login completes
        // with a null bundle and that exception instead.
        try {
            // Only FacebookException is caught; any other runtime exception from verification or
            // completion propagates out of run.
            handler.verifyResultExtras(values, request);
            handler.completeLogin(request, values, (com.facebook.FacebookException) null);
        } catch (com.facebook.FacebookException e) {
            handler.completeLogin(request, (Bundle) null, e);
        }

    }
}
