/*
 * Base class for WorkerManagerService that builds its Hilt component lazily and injects the
 * service once on creation. generatedComponent creates one ServiceComponentManager under
 * double-checked locking on componentLock. onCreate casts that component to
 * WorkerManagerServiceEntryPoint and injects this service before running the superclass onCreate.
 */
package app.upload;

import android.app.Service;

import com.aws.myfirebackupapp.background_service.WorkerManagerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class WorkerManagerServiceHiltBase extends Service implements GeneratedComponentManager<Object> {
    public final Object componentLock;
    public volatile ServiceComponentManager hiltComponentManager;
    public boolean injected;

    public WorkerManagerServiceHiltBase() {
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

    /**
     * Unlike the other three bases, this onCreate is not final, so a subclass that overrides it
     * must call super.onCreate() for injection to happen.
     */
    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((WorkerManagerServiceEntryPoint) generatedComponent()).injectWorkerManagerService((WorkerManagerService) this);
        }
        super.onCreate();
    }
}
