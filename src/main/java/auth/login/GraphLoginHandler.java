package auth.login;

import android.os.Bundle;

import com.facebook.login.LoginClient;

/** A login step that exchanges the returned extras and reports errors by type, message and code (see ErrorRunnable). */
public abstract class GraphLoginHandler {
    public abstract void validateExtras(Bundle extras, LoginClient.Request request);

    public abstract void processExtras(Bundle extras, LoginClient.Request request);

    public abstract void completeWithError(LoginClient.Request request, String errorType, String errorMessage, String errorCode);
}
