/*
 * Injects an AutoBackUpActivity once, at the first context-available callback of its host. The
 * host's injected flag blocks repeats, and the host's generated component, cast to
 * AutoBackUpEntryPoint, does the injection.
 */
package app.ui.handlers;

import android.content.Context;

import com.aws.myfirebackupapp.activities.AutoBackUpActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Listener that runs the injection once a context is available. */
public final class AutoBackUpInjectListener implements OnContextAvailableListener {
  public final InjectableAutoBackUpActivity host;

  public AutoBackUpInjectListener(InjectableAutoBackUpActivity host) {
    this.host = host;
  }

  /** {@inheritDoc} */
  @Override
  public final void onContextAvailable(Context context) {
    InjectableAutoBackUpActivity activity = host;
    if (!(activity.injected)) {
      // The flag is set before injecting, so any later context callback skips injection.
      activity.injected = true;
      ((AutoBackUpEntryPoint) activity.generatedComponent())
          .injectAutoBackUp((AutoBackUpActivity) activity);
    }
  }
}
