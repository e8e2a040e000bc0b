package auth.login;

import android.os.Bundle;

public final class ErrorRunnable implements Runnable {
    public final GraphLoginHandler owner;
    public final LoginSession.DialogOptions request;
    public final Bundle extras;

    public ErrorRunnable(final GraphLoginHandler owner, final LoginSession.DialogOptions request, final Bundle extras) {
        this.owner = owner;
        this.request = request;
        this.extras = extras;
    }

    @Override
    public final void run() {
        GraphLoginHandler handler = this.owner;
        zb.j_2.f(handler, "this$0");
        LoginSession.DialogOptions request = this.request;
        zb.j_2.f(request, "$request");
        Bundle extras = this.extras;
        zb.j_2.f(extras, "$extras");
        // Validation runs before processing, so processing never sees extras that failed it.
        try {
            handler.validateExtras(extras, request);
            handler.processExtras(extras, request);
        } catch (w4.c0_2 ex) {
            // When the error carries request details, its fields go to completeWithError, and x is
            // converted with String.valueOf.
            w4.v_2 requestError = ex.x;
            handler.completeWithError(request,
                    requestError.z,
                    requestError.a(),
                    String.valueOf(requestError.x));
        } catch (w4.s_2 e) {
            // Other failures pass only the message, and both code arguments are null.
            handler.completeWithError(request, (String)null, e.getMessage(), (String)null);
        }
    }


}
