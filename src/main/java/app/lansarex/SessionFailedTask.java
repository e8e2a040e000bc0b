/*
 * Remote task that reports a failed session to the host's main service connection. execute() sends
 * the session id in a Bundle, with options from ModuleSyncHost.createOptions(). A plain
 * SessionCallback handles the reply, so the callback source is failed only if the service answers
 * with onError. A RemoteException is logged, not rethrown.
 */
package app.lansarex;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SessionFailedTask extends internal.RemoteTask {

    public final int sessionId;
    public final TaskCompletionSource callback;
    public final ModuleSyncHost session;

    @Override
    public final void execute() {
        ModuleSyncHost sess = this.session;

        try {
            internal.RemoteService manager = sess.serviceConnection.service;
            String pack_name = sess.packageName;

            Bundle extras = new Bundle();
            extras.putInt("session_id", this.sessionId);

            manager.notifySessionFailed(pack_name, extras, ModuleSyncHost.createOptions(),
                    new SessionCallback<Object>(sess, this.callback));
        } catch (RemoteException e) {
            ModuleSyncHost.LOG.a("notifySessionFailed", e);
        }
    }

    public SessionFailedTask(ModuleSyncHost client, TaskCompletionSource task, int sessionId, TaskCompletionSource callback) {
        super(task);
        this.session = client;
        this.sessionId = sessionId;
        this.callback = callback;
    }
}
