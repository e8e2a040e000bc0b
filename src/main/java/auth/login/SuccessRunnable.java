package auth.login;

import android.os.Bundle;

public final class SuccessRunnable implements Runnable {
    public final LoginHandler owner;
    public final LoginSession.DialogOptions request;
    public final Bundle extras;

    public SuccessRunnable(final LoginHandler owner, final LoginSession.DialogOptions request, final Bundle extras) {
        this.owner = owner;
        this.request = request;
        this.extras = extras;
    }

    @Override
    public final void run() {
        LoginHandler handler = this.owner;
        zb.j_2.f(handler, "this$0");
        LoginSession.DialogOptions request = this.request;
        zb.j_2.f(request, "$request");
        Bundle values = this.extras;
        zb.j_2.f(values, "$values");
        // The extras are used only if verification passes. If a w4.s_2 is thrown, login completes
        // with a null bundle and that exception instead.
        try {
            handler.verifyResultExtras(values, request);
            handler.completeLogin(request, values, (w4.s_2) null);
        } catch (w4.s_2 e) {
            handler.completeLogin(request, (Bundle) null, e);
        }

    }
}
