/*
 * Remote task that tells the host's main service connection that one module of a session has
 * completed. execute() puts the session id and module name into a Bundle and calls the service
 * with options from ModuleSyncHost.createOptions(). The reply goes to a CloudFilesManager built
 * with the same host, callback, session, module and version. A RemoteException is logged under the
 * call's name, and nothing here completes the callback.
 */
package app.lansarex;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleCompletedTask extends internal.RemoteTask {

    public final String moduleName;
    public final int sessionId;
    public final int moduleVersion;
    public final TaskCompletionSource callback;
    public final ModuleSyncHost session;

    @Override
    public final void execute() {
        try {
            internal.RemoteService manager = this.session.serviceConnection.service;
            String pack_name = this.session.packageName;

            // The module version is not sent to the service; it only travels to the reply handler.
            Bundle extras = new Bundle();
            extras.putInt("session_id", this.sessionId);
            extras.putString("module_name", this.moduleName);

            manager.notifyModuleCompleted(pack_name, extras, ModuleSyncHost.createOptions(),
                    new CloudFilesManager(this.session, this.callback, this.sessionId, this.moduleName, this.moduleVersion));
        } catch (RemoteException e) {
            ModuleSyncHost.LOG.a("notifyModuleCompleted", e);
        }
    }

    public ModuleCompletedTask(ModuleSyncHost host, TaskCompletionSource task, int sessionId, String module, TaskCompletionSource callback, int moduleVersion) {
        super(task);
        this.session = host;
        this.sessionId = sessionId;
        this.moduleName = module;
        this.callback = callback;
        this.moduleVersion = moduleVersion;
    }
}
