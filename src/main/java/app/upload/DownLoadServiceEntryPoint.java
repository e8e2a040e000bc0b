/*
 * Hilt entry point through which DownLoadServiceHiltBase injects dependencies into a
 * DownLoadService.
 */
package app.upload;

import com.aws.myfirebackupapp.background_service.DownLoadService;

public interface DownLoadServiceEntryPoint {
    void injectDownLoadService(DownLoadService downLoadService);
}
