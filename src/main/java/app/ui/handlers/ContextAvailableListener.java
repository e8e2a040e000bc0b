/*
 * Calls the generated component's refresh once, the first time the host activity's context becomes
 * available; the host must be a ProfileActivity or the cast throws ClassCastException.
 */
package app.ui.handlers;

import android.content.Context;

import com.aws.myfirebackupapp.activities.ProfileActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injection deferred until the Activity context is available
public final class ContextAvailableListener implements OnContextAvailableListener {
  public final HiltBaseActivity host;

  public ContextAvailableListener(HiltBaseActivity host) {
    this.host = host;
  }

  @Override
  public final void onContextAvailable(Context context) {
    HiltBaseActivity host = this.host;
    // The injected flag keeps a second callback from running it again.
    if (!host.injected) {
      host.injected = true;
      Refreshable injector = (Refreshable) host.generatedComponent();
      ProfileActivity activity = (ProfileActivity) host;
      injector.refresh();
    }
  }
}
