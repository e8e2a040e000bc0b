// Stand-in for Play asset delivery's keep-alive answer (asset-delivery is not served here).
package app.lansarex;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class KeepAliveCallback extends SessionCallback<Boolean> {
    public KeepAliveCallback(ModuleSyncHost host, TaskCompletionSource result) {
        super(host, result);
    }

    @Override
    public void onKeepAlive(Bundle bundle, Bundle options) {
        super.onKeepAlive(bundle, options);
        resultHolder.trySetResult(bundle.getBoolean("keep_alive"));
    }
}
