/*
 * Asks the bound remote service to cancel downloads for a list of module names on behalf of a
 * ModuleSyncHost. execute turns each name into a Bundle and makes one cancelDownloads call with
 * the host's package name and options. The outcome goes to the second completion source, through a
 * SessionCallback or directly when the call throws.
 */
package app.lansarex;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import internal.RemoteTask;

import java.util.ArrayList;
import java.util.List;

public final class CancelDownloadsTask extends RemoteTask {

    public final ModuleSyncHost owner;
    public final List moduleNames;
    /**
     * Completion source that receives the result; it is separate from the one handed to the
     * superclass constructor.
     */
    public final TaskCompletionSource callback;

    public CancelDownloadsTask(ModuleSyncHost owner, TaskCompletionSource callback, List moduleNames, TaskCompletionSource callback2) {
        super(callback);
        this.owner = owner;
        this.moduleNames = moduleNames;
        this.callback = callback2;
    }

    @Override
    public void execute() {
        ModuleSyncHost moduleSyncHost = this.owner;
        List<String> moduleNames = this.moduleNames;
        TaskCompletionSource cancelCallback = this.callback;

        // One Bundle per name, keyed "module_name", in list order; an empty list sends an empty
        // list.
        ArrayList<Bundle> novoDado = new ArrayList<>(moduleNames.size());
        for (String moduleName : moduleNames) {
            Bundle bundle = new Bundle();
            bundle.putString("module_name", moduleName);
            novoDado.add(bundle);
        }

        try {
            moduleSyncHost.serviceConnection.service.cancelDownloads(moduleSyncHost.packageName, novoDado, ModuleSyncHost.createOptions(), new SessionCallback<>(moduleSyncHost, cancelCallback));
        } catch (RemoteException e) {
            ModuleSyncHost.LOG.error("cancelDownloads(%s)", e, moduleNames);
            cancelCallback.trySetException(e);
        }
    }
}
