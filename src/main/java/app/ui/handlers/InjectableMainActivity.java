/*
 * Base for the main activity that wires Hilt injection. The constructor registers a
 * MainInjectListener, which runs once a context exists. generatedComponent lazily builds one
 * ActivityComponentManager that later calls reuse, and Hilt's activity factory wraps the default
 * ViewModel factory.
 */
package app.ui.handlers;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Base activity that sets up injection for MainActivity. */
public abstract class InjectableMainActivity extends androidx.appcompat.app.AppCompatActivity
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * The listener sets this flag, so its work runs at most once per instance.
   */
  public boolean injected = false;

  public InjectableMainActivity() {
    addOnContextAvailableListener(new MainInjectListener((InjectableMainActivity) this));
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
