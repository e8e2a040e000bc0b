/*
 * Runs once, at the first context-available callback of its host. It flags the host as injected,
 * casts the host's generated component to ResultCallback and calls onResult.
 */
package app.ui.handlers;

import android.content.Context;

import com.aws.myfirebackupapp.activities.MainActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Listener that runs the injection once a context is available. */
public final class MainInjectListener implements OnContextAvailableListener {
  public final InjectableMainActivity host;

  public MainInjectListener(InjectableMainActivity host) {
    this.host = host;
  }

  /** {@inheritDoc} */
  @Override
  public final void onContextAvailable(Context context) {
    InjectableMainActivity mainActivity = host;
    if (!(mainActivity.injected)) {
      mainActivity.injected = true;
      ResultCallback entryPoint = (ResultCallback) mainActivity.generatedComponent();
      // This cast throws ClassCastException if the host is not a MainActivity, before onResult is
      // reached.
      MainActivity activity = (MainActivity) mainActivity;
      entryPoint.onResult();
    }
  }
}
