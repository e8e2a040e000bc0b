/*
 * Base class for UploadService that creates its Hilt component on first request and injects the
 * service once during creation. generatedComponent guards construction of the single
 * ServiceComponentManager with double-checked locking on componentLock. onCreate casts the
 * component to UploadServiceEntryPoint and injects before calling the superclass onCreate.
 */
package app.upload;

import android.app.Service;

import com.aws.myfirebackupapp.background_service.UploadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class UploadServiceHiltBase extends Service implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ServiceComponentManager hiltComponentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new ServiceComponentManager(this);
                }
            }
        }
        return hiltComponentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            // The flag is set before injecting, so a second onCreate on this instance skips
            // injection.
            injected = true;
            ((UploadServiceEntryPoint) generatedComponent()).injectUploadService((UploadService) this);
        }
        super.onCreate();
    }
}
