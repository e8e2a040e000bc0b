/*
 * Hilt entry point through which QuickUploadServiceHiltBase injects dependencies into a
 * QuickUploadService.
 */
package app.upload;

import com.aws.myfirebackupapp.background_service.QuickUploadService;

public interface QuickUploadServiceEntryPoint {
    void injectQuickUploadService(QuickUploadService quickUploadService);
}
