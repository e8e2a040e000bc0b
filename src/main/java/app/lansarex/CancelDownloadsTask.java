package app.lansarex;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ja_2;

import common.CallbackTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the remote service to cancel downloads for the named modules; each name is sent as its own
 * Bundle under "module_name".
 */
public final class CancelDownloadsTask extends CallbackTask {

    public final ModuleSyncHost owner;
    public final List moduleNames;
    public final ja_2 callback;

    /**
     * The first callback is given to the base task and the second receives the service result.
     */
    public CancelDownloadsTask(ModuleSyncHost owner, ja_2 callback, List moduleNames, ja_2 callback2) {
        super(callback);
        this.owner = owner;
        this.moduleNames = moduleNames;
        this.callback = callback2;
    }

    @Override
    public void execute() {
        ModuleSyncHost moduleSyncHost = this.owner;
        List<String> moduleNames = this.moduleNames;
        ja_2 cancelCallback = this.callback;

        ArrayList<Bundle> novoDado = new ArrayList<>(moduleNames.size());
        for (String moduleName : moduleNames) {
            Bundle bundle = new Bundle();
            bundle.putString("module_name", moduleName);
            novoDado.add(bundle);
        }

        try {
            moduleSyncHost.connection.service.cancelDownloads(moduleSyncHost.packageName, novoDado, ModuleSyncHost.defaultOptions(), new ServiceCallback<>(moduleSyncHost, cancelCallback));
        } catch (RemoteException e) {
            ModuleSyncHost.logger.error("cancelDownloads(%s)", e, moduleNames);
        }
    }
}
