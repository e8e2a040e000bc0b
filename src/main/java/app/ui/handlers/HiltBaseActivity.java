/*
 * Registers a context listener in its constructor so that injection runs once the context is
 * available, creates its Hilt component manager lazily, and wraps the default ViewModel factory
 * with Hilt's activity factory.
 */
package app.ui.handlers;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * volatile lets the double-checked null test in generatedComponent see a fully built manager
   * across threads.
   */
  public volatile ActivityComponentManager component;
  public final Object lock = new Object();
  /**
   * Set by ContextAvailableListener so injection happens at most once per instance.
   */
  public boolean injected = false;

  public HiltBaseActivity() {
    addOnContextAvailableListener(new ContextAvailableListener(this));
  }

  // The component manager is created lazily with double-checked locking
  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = new ActivityComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
