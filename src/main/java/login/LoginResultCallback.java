package login;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

/** Hands the activity result of a Facebook login to the login manager, which reports it to the callback. */
public final class LoginResultCallback implements CallbackManagerImpl.Callback {
    private final LoginManager manager;
    private final FacebookCallback<LoginResult> callback;

    public LoginResultCallback(LoginManager manager, FacebookCallback<LoginResult> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return manager.onActivityResult(resultCode, data, callback);
    }
}
