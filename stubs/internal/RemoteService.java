// Stand-in for the Play Store's asset module service interface (the Play Store is a host, not
// served here).
package internal;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public interface RemoteService {
    void cancelDownloads(String packageName, List<Bundle> modules, Bundle options, ServiceCallback callback) throws RemoteException;

    void syncPacks(String packageName, Bundle packs, ServiceCallback callback) throws RemoteException;

    void keepAlive(String packageName, Bundle options, ServiceCallback callback) throws RemoteException;

    void notifyModuleCompleted(String packageName, Bundle module, Bundle options, ServiceCallback callback) throws RemoteException;

    void notifySessionFailed(String packageName, Bundle session, Bundle options, ServiceCallback callback) throws RemoteException;
}
