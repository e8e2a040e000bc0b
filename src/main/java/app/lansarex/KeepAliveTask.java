/*
 * Remote task that, when executed, asks the host's keep-alive connection to keep the host
 * package's connection alive. It passes a KeepAliveCallback built from the host and the callback
 * source. A RemoteException is only logged.
 */
package app.lansarex;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class KeepAliveTask extends internal.RemoteTask {

    public final ModuleSyncHost session;
    public final TaskCompletionSource callback;

    @Override
    public final void execute() {
        ModuleSyncHost sess = this.session;
        try {
            sess.keepAliveConnection.service.keepAlive(sess.packageName, ModuleSyncHost.createOptions(), new KeepAliveCallback(sess, this.callback));
        } catch (RemoteException e) {
            ModuleSyncHost.LOG.a("keepAlive", e);
        }
    }

    public KeepAliveTask(ModuleSyncHost host, TaskCompletionSource task, TaskCompletionSource callback) {
        super(task);
        this.session = host;
        this.callback = callback;
    }
}
