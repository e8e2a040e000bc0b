/*
 * Callback for a sign-in started by QuickUploadService. On success it raises the used-space total
 * of the user's BackupAppTable record by the sizes of the selected items and sends that record to
 * the Amplify API as an update mutation. On error it only logs. The mutation's result and its
 * error go to the two consumers passed to mutate, both bound to the same service.
 */
package app.upload;

import android.util.Log;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amplifyframework.api.graphql.model.ModelMutation;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.background_service.QuickUploadService;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.model.BackupItem;

public final class SignInCallback implements Callback {
    public final QuickUploadService service;
    public final BackupAppTable backupTable;
    public final List<BackupItem> selectedItems;

    public SignInCallback(QuickUploadService service, BackupAppTable backupTable, List<BackupItem> selectedItems) {
        this.service = service;
        this.backupTable = backupTable;
        this.selectedItems = selectedItems;
    }

    @Override
    public final void onError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        QuickUploadService quickUploadService = this.service;
        Log.d(quickUploadService.tag, "signInUser: aws token not generated ");
        Log.d(quickUploadService.tag, "signInUser: userStateDetails = " + e.getMessage());
    }

    @Override
    public final void onResult(Object value) {
        UserStateDetails userStateDetails = (UserStateDetails) value;
        QuickUploadService quickUploadService = this.service;
        Log.d(quickUploadService.tag, "signInUser: aws token generated ");
        Log.d(quickUploadService.tag, "signInUser: userStateDetails = " + userStateDetails);
        Log.d(quickUploadService.tag, "updateItemInDynamoDb: called");
        BackupAppTable backupAppTable = this.backupTable;
        String spaceUsed = backupAppTable.getSpaceUsed();
        Intrinsics.checkNotNullExpressionValue(spaceUsed, "backupAppTable.spaceUsed");
        // New used space is old plus the bytes of the selected items.
        long parseLong = Long.parseLong(spaceUsed);
        // Sizes are byte counts held as strings and parsed as longs. A stored "1000" with items
        // "200" and "300" gives 1500. A size that is not a whole number makes parseLong throw
        // NumberFormatException.
        for (BackupItem item : this.selectedItems) parseLong += Long.parseLong(item.size);
        // copyOfBuilder keeps every other field of the fetched record, so the update changes only
        // spaceUsed.
        BackupAppTable updatedTable = backupAppTable.copyOfBuilder().spaceUsed(String.valueOf(parseLong)).build();
        Amplify.API.mutate(ModelMutation.update(updatedTable), new com.amplifyframework.api.aws.f_2(quickUploadService, this.selectedItems, 1),
                new com.amplifyframework.storage.s3.operation.a_2(1, quickUploadService));
    }
}
