package app.ui.handlers;

import android.util.Log;
import android.widget.Toast;

import com.aws.myfirebackupapp.activities.SignInActivity;
import com.google.firebase.auth.FirebaseAuth;

import app.ui.binding.SignInBaseBinding;

/**
 * Facebook login callback that turns a successful login into a Firebase sign-in on the given
 * activity.
 */
public final class FacebookLoginCallback implements w4.q_2<v5.a0_2> {

    public final SignInActivity activity;

    public FacebookLoginCallback(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(v5.a0_2 loginResult) {
        Log.d("FB_TAG", "onSuccess: " + loginResult);
        SignInActivity signInActivity = this.activity;
        w4.a_2 accessToken = loginResult.a;
        Log.d("FB_TAG", "handleFacebookAccessToken:" + accessToken);
        String token = accessToken.A;
        // Exchange the Facebook token for a Firebase credential
        y9.d_2 credential = new y9.d_2(token);
        FirebaseAuth firebaseAuth = signInActivity.mAuth;
        // The completion listener is bound to the activity, so it is dropped if the activity stops
        // first; MultiCallbackHandler.f handles the result.
        firebaseAuth.c(credential).l(signInActivity, new MultiCallbackHandler(signInActivity, 1));
    }

    @Override
    public final void b(w4.s_2 error) {
        SignInBaseBinding signInBaseBinding = this.activity.binding;
        // 4 is View.INVISIBLE; every failure and cancel path hides the progress bar so the screen
        // does not stay busy.
        signInBaseBinding.progressBar.setVisibility(4);
        Log.d("FB_TAG", "facebook onError: " + error.getMessage());
        // On an authorization error, log out of Facebook if a token is still held
        if (error instanceof w4.o_2) {
            if (w4.a_2.b_2.b() != null) {
                v5.y_2.j.a().e();
            }
        }
    }

    @Override
    public final void onCancel() {
        Log.d("FB_TAG", "onCancel: facebook:onCancel");
        SignInActivity signInActivity = this.activity;
        SignInBaseBinding signInBaseBinding = signInActivity.binding;
        signInBaseBinding.progressBar.setVisibility(4);
        Toast.makeText(signInActivity.getBaseContext(), "facebook:onCancel", 0).show();
    }
}
