/*
 * Base class for DownLoadService that builds its Hilt component lazily and injects the service
 * exactly once when Android creates it. generatedComponent creates a single
 * ServiceComponentManager under double-checked locking. onCreate casts that component to
 * DownLoadServiceEntryPoint and injects before the superclass onCreate runs, so injected fields
 * are ready for any code that runs after it.
 */
package app.upload;

import android.app.Service;

import com.aws.myfirebackupapp.background_service.DownLoadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DownLoadServiceHiltBase extends Service implements GeneratedComponentManager<Object> {
    public final Object componentLock;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile ServiceComponentManager hiltComponentManager;
    public boolean injected;

    public DownLoadServiceHiltBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.hiltComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.hiltComponentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((DownLoadServiceEntryPoint) generatedComponent()).injectDownLoadService((DownLoadService) this);
        }
        super.onCreate();
    }
}
