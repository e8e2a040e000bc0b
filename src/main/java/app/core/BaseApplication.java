package app.core;

import android.app.Application;

import com.aws.myfirebackupapp.utils.App;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

public abstract class BaseApplication extends Application implements lb.b_2 {
    public final d_2 componentManager =
            new d_2(
                    new e_2() {

                        @Override
                        public Object get() {
                            // Builds the graph with this application as the context source
                            // whenever the component manager asks.
                            return new ApplicationComponent(new kb.a_2(BaseApplication.this));
                        }
                    });

    @Override
    public final Object c() {
        return componentManager.c();
    }

    /**
     * The graph is obtained and injection runs before super.onCreate, so it is in place before the
     * superclass's onCreate continues.
     */
    @Override
    public void onCreate() {
        AppInjector injector = (AppInjector) c();
        // Fails fast when this application is not the App subclass
        App app = (App) this;
        injector.noOpInject();
        super.onCreate();
    }

}
