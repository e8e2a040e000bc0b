/*
 * Hilt entry point through which WorkerManagerServiceHiltBase injects dependencies into a
 * WorkerManagerService.
 */
package app.upload;

import com.aws.myfirebackupapp.background_service.WorkerManagerService;

public interface WorkerManagerServiceEntryPoint {
    void injectWorkerManagerService(WorkerManagerService workerManagerService);
}
