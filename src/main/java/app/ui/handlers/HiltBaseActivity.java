package app.ui.handlers;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import inject.ComponentHolder;
import viewmodel.DefaultFactories;

public abstract class HiltBaseActivity extends AppCompatActivity implements ComponentHolder {
  public volatile dagger.hilt.android.internal.managers.a_2 component;
  public final Object lock = new Object();
  public boolean injected = false;

  public HiltBaseActivity() {
    // Registered in the constructor so injection runs before onCreate uses injected fields.
    addOnContextAvailableListener(new ContextAvailableListener(this));
  }

  // The component manager is created lazily with double-checked locking
  @Override
  public final Object componentManager() {
    // The volatile field lets the unlocked check skip the lock once the manager exists.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return component.c();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
  }
}
