package app.ui.handlers;

import lb.GeneratedComponentManager;

/** Base activity that sets up injection for MainActivity. */
public abstract class InjectableMainActivity extends androidx.appcompat.app.c_2
    implements GeneratedComponentManager {
  /**
   * Volatile so other threads see the manager fully built once it is published.
   */
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public InjectableMainActivity() {
    // Registered in the constructor so injection runs once a context is available.
    addOnContextAvailableListener(new MainInjectListener((InjectableMainActivity) this));
  }

  /**
   * The second null check under the lock stops two threads from each creating a manager.
   */
  @Override
  public final Object c() {
    // Lazily create the component manager with double-checked locking.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.c();
  }

  @Override
  public final androidx.lifecycle.x0.b_2 getDefaultViewModelProviderFactory() {
    return jb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
