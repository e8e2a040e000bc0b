/*
 * Receives the Facebook login result for SignInActivity and turns a successful login into a
 * Firebase sign-in. On success the access token is exchanged for a Firebase credential, and
 * signInWithCredential reports back to MultiCallbackHandler's onComplete. Error and cancel both
 * hide the progress bar; cancel also shows a short toast.
 */
package app.ui.handlers;

import android.util.Log;
import android.widget.Toast;

import com.aws.myfirebackupapp.activities.SignInActivity;
import com.google.firebase.auth.FirebaseAuth;

import app.ui.binding.SignInBaseBinding;

public final class FacebookLoginCallback implements com.facebook.FacebookCallback<com.facebook.login.LoginResult> {

    public final SignInActivity activity;

    public FacebookLoginCallback(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(com.facebook.login.LoginResult loginResult) {
        Log.d("FB_TAG", "onSuccess: " + loginResult);
        SignInActivity signInActivity = this.activity;
        com.facebook.AccessToken accessToken = loginResult.getAccessToken();
        Log.d("FB_TAG", "handleFacebookAccessToken:" + accessToken);
        String token = accessToken.getToken();
        // Exchange the Facebook token for a Firebase credential
        com.google.firebase.auth.AuthCredential credential = com.google.firebase.auth.FacebookAuthProvider.getCredential(token);
        FirebaseAuth firebaseAuth = signInActivity.mAuth;
        // Registering with the activity ties the listener to its lifecycle, so it is dropped when
        // the activity stops; onComplete does not read the kind value 1.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(signInActivity, new MultiCallbackHandler(signInActivity, 1));
    }

    @Override
    public final void onError(com.facebook.FacebookException error) {
        SignInBaseBinding signInBaseBinding = this.activity.binding;
        // 4 is View.INVISIBLE, so the bar stays in the layout but is not drawn.
        signInBaseBinding.progressBar.setVisibility(4);
        Log.d("FB_TAG", "facebook onError: " + error.getMessage());
        // On an authorization error, log out of Facebook if a token is still held
        if (error instanceof com.facebook.FacebookAuthorizationException) {
            if (com.facebook.AccessToken.getCurrentAccessToken() != null) {
                com.facebook.login.LoginManager.getInstance().logOut();
            }
        }
    }

    @Override
    public final void onCancel() {
        Log.d("FB_TAG", "onCancel: facebook:onCancel");
        SignInActivity signInActivity = this.activity;
        SignInBaseBinding signInBaseBinding = signInActivity.binding;
        signInBaseBinding.progressBar.setVisibility(4);
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(signInActivity.getBaseContext(), "facebook:onCancel", 0).show();
    }
}
