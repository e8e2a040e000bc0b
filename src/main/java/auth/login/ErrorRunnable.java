/*
 * Validates and then processes a login response bundle for a request through GraphLoginHandler.
 * Any Facebook exception is turned into an error completion on the same handler.
 */
package auth.login;

import android.os.Bundle;

public final class ErrorRunnable implements Runnable {
    public final GraphLoginHandler owner;
    public final com.facebook.login.LoginClient.Request request;
    public final Bundle extras;

    public ErrorRunnable(final GraphLoginHandler owner, final com.facebook.login.LoginClient.Request request, final Bundle extras) {
        this.owner = owner;
        this.request = request;
        this.extras = extras;
    }

    @Override
    public final void run() {
        GraphLoginHandler handler = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "this$0");
        com.facebook.login.LoginClient.Request request = this.request;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "$request");
        Bundle extras = this.extras;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extras, "$extras");
        try {
            // Validation runs first, so processExtras sees only extras that passed. A throw from
            // either call jumps to the catch blocks.
            handler.validateExtras(extras, request);
            handler.processExtras(extras, request);
        } catch (com.facebook.FacebookServiceException ex) {
            // A service exception carries the server's request error, so its type, message and
            // numeric code (sent as a string) are forwarded.
            com.facebook.FacebookRequestError requestError = ex.getRequestError();
            handler.completeWithError(request,
                    requestError.getErrorType(),
                    requestError.getErrorMessage(),
                    String.valueOf(requestError.getErrorCode()));
        } catch (com.facebook.FacebookException e) {
            handler.completeWithError(request, (String)null, e.getMessage(), (String)null);
        }
    }


}
