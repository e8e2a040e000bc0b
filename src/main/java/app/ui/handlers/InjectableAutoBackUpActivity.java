/*
 * Base for the auto backup activity that wires Hilt injection. The constructor registers an
 * AutoBackUpInjectListener, which injects once a context exists. generatedComponent lazily builds
 * one ActivityComponentManager that all later calls share, and the default ViewModel factory is
 * wrapped by Hilt's activity factory.
 */
package app.ui.handlers;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Base activity that sets up injection for AutoBackUpActivity. */
public abstract class InjectableAutoBackUpActivity extends androidx.appcompat.app.AppCompatActivity
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set by the listener, so injection runs at most once per instance.
   */
  public boolean injected = false;

  public InjectableAutoBackUpActivity() {
    addOnContextAvailableListener(new AutoBackUpInjectListener((InjectableAutoBackUpActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    // Lazily create the component manager with double-checked locking.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
