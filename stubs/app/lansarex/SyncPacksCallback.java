// Stand-in for Play asset delivery's answer to a pack sync (asset-delivery is not served here).
package app.lansarex;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SyncPacksCallback extends SessionCallback<Object> {
    public SyncPacksCallback(ModuleSyncHost host, TaskCompletionSource result) {
        super(host, result);
    }
}
