package auth.login;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.login.LoginClient;

/** A login step that verifies the returned values and completes the login with them or an error (see SuccessRunnable). */
public abstract class LoginHandler {
    public abstract void verifyResultExtras(Bundle values, LoginClient.Request request);

    public abstract void completeLogin(LoginClient.Request request, Bundle values, FacebookException error);
}
