package app.upload;

import android.util.Log;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amplifyframework.api.graphql.model.ModelMutation;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.background_service.UploadService;

/**
 * Runs after sign-in and adds the bytes of the files to upload to the table's spaceUsed before saving it.
 */
public final class SignInCallback2 implements Callback<UserStateDetails> {

    public final UploadService service;
    public final BackupAppTable table;

    public SignInCallback2(UploadService service,BackupAppTable table) {
        this.service = service;
        this.table = table;
    }

    @Override
    public final void onResult(final UserStateDetails userStateDetails) {
        UploadService uploadService = this.service;

        Log.d(uploadService.logTag, "signInUser: aws token generated ");
        StringBuilder userStateDetail = new StringBuilder();
        userStateDetail.append("userStateDetails = ");
        userStateDetail.append(userStateDetails);
        Log.d(uploadService.logTag, userStateDetail.toString());
        // spaceUsed is a numeric string of bytes; each pending file adds its size.
        long spaceUsed = Long.parseLong(table.getSpaceUsed());
        for (app.model.BackupItem item : uploadService.pendingFiles) spaceUsed += Long.parseLong(item.size);
        // The model is immutable, so a modified copy is built and sent.
        BackupAppTable updatedTable = table.copyOfBuilder().spaceUsed(String.valueOf(spaceUsed)).build();

        // Success continues the upload chain through ServiceResultConsumer kind 0; failure ends
        // the service through ErrorOrQueryConsumer kind 0.
        Amplify.API.mutate(
                ModelMutation.update(updatedTable),
                new ServiceResultConsumer(0,uploadService),
                new ErrorOrQueryConsumer(uploadService,0)
        );
    }

    @Override
    public final void onError(final Exception e) {
        UploadService uploadService = this.service;
        Log.d(uploadService.logTag, "signInUser: aws token not generated ");
        StringBuilder userStateDetail = new StringBuilder();
        userStateDetail.append("userStateDetails = ");
        userStateDetail.append(e.getMessage());
        Log.d(uploadService.logTag, userStateDetail.toString());

    }
}
