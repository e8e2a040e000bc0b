/*
 * Runs injection for a sign-in screen once its context is available, passing the host activity to
 * the generated component's onSignInReady.
 */
package app.ui.handlers;

import android.content.Context;

import com.aws.myfirebackupapp.activities.SignInActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injection deferred until the Activity context is available
public final class ActivityContextListener implements OnContextAvailableListener {
  public final HiltBaseActivity2 host;

  public ActivityContextListener(HiltBaseActivity2 host) {
    this.host = host;
  }

  @Override
  public final void onContextAvailable(Context context) {
    HiltBaseActivity2 host = this.host;
    // The injected flag makes repeated context callbacks inject only once.
    if (!host.injected) {
      host.injected = true;
      ((SignInInitializer) host.generatedComponent()).onSignInReady((SignInActivity) host);
    }
  }
}
