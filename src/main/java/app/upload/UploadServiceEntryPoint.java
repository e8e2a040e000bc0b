/*
 * Hilt entry point through which UploadServiceHiltBase injects dependencies into an UploadService.
 */
package app.upload;

import com.aws.myfirebackupapp.background_service.UploadService;

public interface UploadServiceEntryPoint {
    void injectUploadService(UploadService uploadService);
}
