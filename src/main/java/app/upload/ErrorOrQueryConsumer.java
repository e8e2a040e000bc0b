/*
 * Consumes either an API error or a table query response, depending on kind. Kind 0 is the error
 * callback of the table update: it logs the ApiException, stops the UploadService and cancels its
 * notification. Any other kind treats the target as a CloudFragment and the input as a
 * GraphQLResponse of BackupAppTable. It logs the item and hands it to a kind-2 DispatchTask on the
 * UI thread.
 */
package app.upload;

import android.content.ComponentCallbacks;
import android.util.Log;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.background_service.UploadService;
import com.aws.myfirebackupapp.fragments.cloudStorageFragments.CloudFragment;

import app.tasks.DispatchTask;

public final class ErrorOrQueryConsumer implements Consumer {
    /**
     * 0 selects the upload-service error path; every other value selects the fragment query path.
     */
    public final int kind;
    public final ComponentCallbacks target;
    public ErrorOrQueryConsumer(ComponentCallbacks target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {

                {
                    UploadService uploadService = (UploadService) target;
                    ApiException error = (ApiException) obj;
                    int i = UploadService.DEFAULT_CODE;
                    // Uploading on without the space recorded would leave it uncounted, so the
                    // service ends here as on a failed table query.
                    Log.e(uploadService.logTag, "updated failed", error);
                    UploadService.UploadServiceStopper.stopUploadService(uploadService);
                    uploadService.notificationManager.cancel(uploadService.notificationId);
                    return;
                }
            }

            default: {
                CloudFragment cloudFragment = (CloudFragment) target;
                GraphQLResponse<BackupAppTable> currentId = (GraphQLResponse<BackupAppTable>) obj;
                // An empty response is only logged; nothing is stopped and the fragment is not
                // updated.
                if (currentId.getData() == null) {
                    Log.e("MyAmplifyApp", "query returned no item: " + currentId.getErrors());
                    return;
                }
                int i11 = CloudFragment.INITIAL_POSITION;
                StringBuilder sb = new StringBuilder();
                sb.append("query item ");
                sb.append(currentId.getData().getId());
                sb.append(" ");
                sb.append(currentId.getData().getName());
                Log.e("MyAmplifyApp",sb.toString());

                String str = cloudFragment.logTag;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("updateStorageCloud: after ");
                sb2.append(currentId.getData().getId());
                Log.d(str, sb2.toString());
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a response arriving after removal is dropped here.
                if (cloudFragment.isAdded()) {
                    // runOnUiThread makes the update run on the main thread, whatever thread
                    // delivered the response.
                    cloudFragment.requireActivity().runOnUiThread(new DispatchTask(cloudFragment, 2, currentId));
                }
                return;
            }
        }
    }
}
