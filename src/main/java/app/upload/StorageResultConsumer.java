/*
 * Amplify Consumer whose kind selects one of two callbacks. Kind 0 logs a QuickUploadService
 * upload failure. Any other kind turns a storage listing into CachedFileItem entries on a
 * DownloadTask. The listing branch appends each new entry to the task's shared documentsList and
 * posts that same list to documentsLiveData, so observers see the list grow item by item.
 */
package app.upload;

import android.util.Log;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.StorageItem;
import com.amplifyframework.storage.result.StorageListResult;
import com.aws.myfirebackupapp.background_service.QuickUploadService;

import java.util.ArrayList;
import java.util.Date;

import cloudsync.DownloadTask;
import kotlin.jvm.internal.Intrinsics;
import app.model.CachedFileItem;

public final class StorageResultConsumer implements Consumer {
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                QuickUploadService service = (QuickUploadService) this.target;
                StorageException error = (StorageException) value;
                int serviceCode = QuickUploadService.defaultCode;
                Intrinsics.checkNotNullParameter(service, "this$0");
                Intrinsics.checkNotNullParameter(error, "error");
                // An upload failure is only logged; the service keeps running and its index is not
                // advanced here.
                Log.e(service.tag, "uploadFile: Upload failed", error);
                return;
            default:
                DownloadTask task = (DownloadTask) this.target;
                StorageListResult result = (StorageListResult) value;
                Intrinsics.checkNotNullParameter(task, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                for (StorageItem item : result.getItems()) {
                    String message = "getUploadedDocuments: " + item.getKey();
                    String tag = task.tag;
                    Log.i(tag, message);
                    String key = item.getKey();
                    Intrinsics.checkNotNullExpressionValue(key, "item.key");
                    long size = item.getSize();
                    Date lastModified = item.getLastModified();
                    Intrinsics.checkNotNullExpressionValue(lastModified, "item.lastModified");
                    String dateString = lastModified.toString();
                    Intrinsics.checkNotNullExpressionValue(dateString, "itemDate.toString()");
                    // Listed items have no local path, so "noPath" is stored. The category is
                    // fixed to "Documents" and the date is kept as Date.toString text.
                    CachedFileItem cachedFileItem = new CachedFileItem(key, "noPath", size, dateString, "Documents");
                    ArrayList<CachedFileItem> documents = task.documentsList;
                    // the entry is added only if neither its selected nor its unselected form is listed yet
                    if (!documents.contains(cachedFileItem)) {
                        // contains uses equals, so the second check finds a listed copy that
                        // differs only by being selected; selected is set back to false before the
                        // item is added.
                        cachedFileItem.selected = true;
                        if (!documents.contains(cachedFileItem)) {
                            cachedFileItem.selected = false;
                            documents.add(cachedFileItem);
                            // The same ArrayList object is posted each time, so observers receive
                            // the live list rather than a snapshot.
                            task.documentsLiveData.postValue(documents);
                        }
                    }
                }
                // An empty listing is posted too, so the screen leaves its spinner for its empty view.
                if (result.getItems().isEmpty()) task.documentsLiveData.postValue(task.documentsList);
                return;
        }
    }

    public StorageResultConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
