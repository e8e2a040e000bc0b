/*
 * Base reply handler for calls made through a ModuleSyncHost. Each callback first releases the
 * connection the call used: the keep-alive connection for onKeepAlive, the main service connection
 * otherwise. It then logs. Only onError completes the result holder, failing it with an
 * ErrorCodeException built from the bundle's error_code.
 */
package app.lansarex;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public class SessionCallback<T> extends internal.ServiceCallback {

    public final ModuleSyncHost session;
    public final TaskCompletionSource resultHolder;

    public SessionCallback(ModuleSyncHost client, TaskCompletionSource v) {
        super();
        this.session = client;
        this.resultHolder = v;
    }

    @Override
    public void onError(Bundle bundle) {
        session.serviceConnection.release();
        // Bundle.getInt returns 0 when error_code is absent, so such a bundle fails the task with
        // code 0.
        int errorCode = bundle.getInt("error_code");

        ModuleSyncHost.LOG.b(6, "onError(%d)", new Object[] {errorCode});

        ErrorCodeException error = new ErrorCodeException(errorCode);

        // trySetException leaves an already completed task unchanged instead of throwing.
        resultHolder.trySetException(error);
    }

    @Override
    public void onGetSessionStates(ArrayList arrayList) {
        session.serviceConnection.release();
        ModuleSyncHost.LOG.b(4, "onGetSessionStates", new Object[0]);
    }

    @Override
    public void onGetChunkFileDescriptor(Bundle bundle, Bundle bundle2) {
        this.session.serviceConnection.release();
        ModuleSyncHost.LOG.b(4, "onGetChunkFileDescriptor", new Object[0]);
    }

    @Override
    public void onKeepAlive(Bundle bundle, Bundle bundle2) {
        session.keepAliveConnection.release();
        ModuleSyncHost.LOG.b(4, "onKeepAlive(%b)", new Object[] {
                bundle.getBoolean("keep_alive")
        });
    }
}
