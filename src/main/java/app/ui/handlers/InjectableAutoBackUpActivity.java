package app.ui.handlers;

import lb.GeneratedComponentManager;

/** Base activity that sets up injection for AutoBackUpActivity. */
public abstract class InjectableAutoBackUpActivity extends androidx.appcompat.app.c_2
    implements GeneratedComponentManager {
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  public final Object lock = new Object();

  /**
   * Set by AutoBackUpInjectListener before injection, not read under the lock.
   */
  public boolean injected = false;

  public InjectableAutoBackUpActivity() {
    // Registered in the constructor so injection runs before onCreate, once a context exists.
    addOnContextAvailableListener(new AutoBackUpInjectListener((InjectableAutoBackUpActivity) this));
  }

  /**
   * The volatile field plus the second null check under the lock ensure a single manager is
   * created.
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
