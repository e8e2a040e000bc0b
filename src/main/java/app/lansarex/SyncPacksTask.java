/*
 * Sends the pack map, converted by ModuleSyncHost.packsBundle, to the bound remote service's
 * syncPacks call for the host's package. The second completion source is completed through a
 * SyncPacksCallback.
 */
package app.lansarex;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import internal.RemoteTask;

import java.util.HashMap;
import java.util.Map;

public final class SyncPacksTask extends RemoteTask {

    public final ModuleSyncHost owner;
    public final Map packs;
    public final TaskCompletionSource callback;

    public SyncPacksTask(ModuleSyncHost owner, TaskCompletionSource callback, HashMap packs, TaskCompletionSource callback2) {
        super(callback);
        this.owner = owner;
        this.packs = packs;
        this.callback = callback2;
    }

    @Override
    public void execute() {
        TaskCompletionSource callback = this.callback;
        ModuleSyncHost moduleSyncHost = this.owner;
        try {
            moduleSyncHost.serviceConnection.service.syncPacks(moduleSyncHost.packageName, ModuleSyncHost.packsBundle(this.packs), new SyncPacksCallback(moduleSyncHost, callback));
        } catch (RemoteException e) {
            ModuleSyncHost.LOG.error("syncPacks", e);
            // The RemoteException reaches the completion source wrapped in a RuntimeException
            // rather than as itself.
            callback.trySetException(new RuntimeException(e));
        }
    }
}
