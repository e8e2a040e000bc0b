// Stand-in for Play asset delivery's client of the Play Store's asset module service
// (asset-delivery is not served here).
package app.lansarex;

import android.os.Bundle;

import com.google.android.gms.internal.ads.nq0;

import internal.ServiceConnectionHolder;

import java.util.ArrayList;
import java.util.Map;

public final class ModuleSyncHost {
    public static final nq0 LOG = new nq0("AssetPackServiceImpl", 0);
    public final String packageName;
    public final ServiceConnectionHolder serviceConnection;
    public final ServiceConnectionHolder keepAliveConnection;

    public ModuleSyncHost(String packageName, ServiceConnectionHolder serviceConnection, ServiceConnectionHolder keepAliveConnection) {
        this.packageName = packageName;
        this.serviceConnection = serviceConnection;
        this.keepAliveConnection = keepAliveConnection;
    }

    public static Bundle createOptions() {
        Bundle options = new Bundle();
        options.putInt("playcore_version_code", 11003);
        return options;
    }

    public static Bundle packsBundle(Map packs) {
        Bundle bundle = createOptions();
        ArrayList<Bundle> installed = new ArrayList<>();
        for (Object entry : packs.entrySet()) {
            Map.Entry pack = (Map.Entry) entry;
            Bundle module = new Bundle();
            module.putString("installed_asset_module_name", (String) pack.getKey());
            module.putLong("installed_asset_module_version", ((Number) pack.getValue()).longValue());
            installed.add(module);
        }
        bundle.putParcelableArrayList("installed_asset_module", installed);
        return bundle;
    }
}
