package app.ui.handlers;

import android.content.Context;

import com.aws.myfirebackupapp.activities.SignInActivity;

import listeners.ContextReadyListener;

// Injection deferred until the Activity context is available
public final class ActivityContextListener implements ContextReadyListener {
  public final HiltSignInBaseActivity host;

  public ActivityContextListener(HiltSignInBaseActivity host) {
    this.host = host;
  }

  @Override
  public final void onContextAvailable(Context context) {
    HiltSignInBaseActivity host = this.host;
    // The flag makes injection run only once for this activity.
    if (!host.injected) {
      host.injected = true;
      ((SignInActivityInjector) host.componentManager()).injectSignInActivity((SignInActivity) host);
    }
  }
}
