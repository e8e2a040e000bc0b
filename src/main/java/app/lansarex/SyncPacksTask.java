package app.lansarex;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ja_2;

import common.CallbackTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the pack map to the remote service for syncing, reporting the result through
 * SyncPacksCallback.
 */
public final class SyncPacksTask extends CallbackTask {

    public final ModuleSyncHost owner;
    public final Map packs;
    public final ja_2 callback;

    public SyncPacksTask(ModuleSyncHost owner, ja_2 callback, HashMap packs, ja_2 callback2) {
        super(callback);
        this.owner = owner;
        this.packs = packs;
        this.callback = callback2;
    }

    @Override
    public void execute() {
        ja_2 callback = this.callback;
        ModuleSyncHost moduleSyncHost = this.owner;
        try {
            moduleSyncHost.connection.service.syncPacks(moduleSyncHost.packageName, ModuleSyncHost.packsBundle(this.packs), new SyncPacksCallback(moduleSyncHost, callback));
        } catch (RemoteException e) {
            ModuleSyncHost.logger.error("syncPacks", e);
            // Unlike cancelDownloads, a remote failure here is also passed to the callback wrapped
            // in a RuntimeException.
            callback.j(new RuntimeException(e));
        }
    }
}
