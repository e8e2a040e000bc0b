/*
 * Base class for QuickUploadService that gives it a lazily built Hilt component and a single
 * injection at creation. generatedComponent creates one ServiceComponentManager under
 * double-checked locking on componentLock. onCreate casts the component to
 * QuickUploadServiceEntryPoint and injects this service before calling the superclass onCreate.
 */
package app.upload;

import android.app.Service;

import com.aws.myfirebackupapp.background_service.QuickUploadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class QuickUploadServiceHiltBase extends Service implements GeneratedComponentManager<Object> {
    public final Object componentLock;
    public volatile ServiceComponentManager hiltComponentManager;
    /**
     * Set before injection runs, so a repeated onCreate on the same instance injects only once.
     */
    public boolean injected;

    public QuickUploadServiceHiltBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips locking once the manager exists; the second check inside the lock
        // stops two threads from each creating one.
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
            ((QuickUploadServiceEntryPoint) generatedComponent()).injectQuickUploadService((QuickUploadService) this);
        }
        super.onCreate();
    }
}
