/*
 * Base Application that owns the app's single ApplicationComponent. The component manager builds
 * it from a context module wrapping this application, and onCreate fetches it and runs its
 * injection hook before the platform's startup.
 */
package app.core;

import android.app.Application;

import com.aws.myfirebackupapp.utils.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * ApplicationComponentManager creates the component through this supplier on the first
     * generatedComponent call and returns the cached one afterwards.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {

                        @Override
                        public Object get() {
                            return new ApplicationComponent(new ApplicationContextModule(BaseApplication.this));
                        }
                    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Fetching the component here, before super.onCreate, forces it to be built at startup;
        // the cast throws ClassCastException if the component is not an AppInjector.
        AppInjector injector = (AppInjector) generatedComponent();
        // Fails fast when this application is not the App subclass
        App app = (App) this;
        injector.noOpInject();
        super.onCreate();
    }

}
