/*
 * Handles the backup-table query result before an upload. With no item, it logs the errors, stops
 * the upload service and cancels its notification. Otherwise it computes free space from the
 * table's string fields. When that free space exceeds the service's totalFiles, it requests the
 * user's ID token and hands the response to UpdateUiTokenListener, with MultiCallbackHandler kind
 * 3 attached for failure.
 */
package app.upload;

import android.util.Log;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.background_service.UploadService;

import com.google.firebase.auth.FirebaseUser;
import app.ui.handlers.MultiCallbackHandler;
import com.google.android.gms.tasks.Task;

public final class BackupTableConsumer implements Consumer {
    public final UploadService service;
    public final  FirebaseUser user;
    public BackupTableConsumer(UploadService uploadService,FirebaseUser user) {
        this.service = uploadService;
        this.user = user;
    }

    @Override
    public final void accept(Object obj) {
        GraphQLResponse<BackupAppTable> backUpTableId = (GraphQLResponse) obj;
        int i = UploadService.DEFAULT_CODE;
        UploadService uploadService = this.service;
        String str = uploadService.logTag;
        if (backUpTableId.getData() == null) {
            Log.e(str, "query returned no item: " + backUpTableId.getErrors());
            UploadService.UploadServiceStopper.stopUploadService(uploadService);
            uploadService.notificationManager.cancel(uploadService.notificationId);
            return;
        }
        StringBuilder sb= new StringBuilder();
        sb.append("query item ");
        sb.append(backUpTableId.getData().getId());
        sb.append(" ");
        sb.append(backUpTableId.getData().getName());
        Log.e(str,sb.toString());
        // Both fields are numeric strings: "1000" and "400" give 600. A non-numeric value throws
        // NumberFormatException out of accept.
        long parseLong = Long.parseLong(((BackupAppTable) backUpTableId.getData()).getTotalSpace()) - Long.parseLong(((BackupAppTable) backUpTableId.getData()).getSpaceUsed());
        long j = uploadService.totalFiles;
        // The test is strict. Free space equal to or below totalFiles returns with no further
        // action, unlike the no-item branch.
        if (parseLong > j) {
            // Passing false lets Firebase return a cached unexpired token. Complete listeners run
            // on success and failure alike, so UpdateUiTokenListener also sees failed tasks.
            Task idToken = user.getIdToken(false);
            idToken.addOnCompleteListener(new UpdateUiTokenListener(uploadService, backUpTableId));
            idToken.addOnFailureListener(new MultiCallbackHandler(uploadService, 3));
        }
    }

}
