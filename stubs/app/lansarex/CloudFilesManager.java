// Stand-in for Play asset delivery's answer to a module completion (asset-delivery is not served here).
package app.lansarex;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CloudFilesManager extends SessionCallback<Object> {
    public final int sessionId;
    public final String moduleName;
    public final int moduleVersion;

    public CloudFilesManager(ModuleSyncHost host, TaskCompletionSource result, int sessionId, String moduleName, int moduleVersion) {
        super(host, result);
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.moduleVersion = moduleVersion;
    }
}
