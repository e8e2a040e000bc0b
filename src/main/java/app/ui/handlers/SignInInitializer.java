package app.ui.handlers;

import com.aws.myfirebackupapp.activities.SignInActivity;

/**
 * Callback that receives the [SignInActivity].
 */
public interface SignInInitializer {
    /**
     * Receives the sign-in screen once it can be used.
     */
    void onSignInReady(SignInActivity activity);
}
