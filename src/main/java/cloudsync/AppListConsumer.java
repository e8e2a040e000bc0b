/*
 * Turns an Amplify Storage listing into CachedFileItem entries in the manager's shared otherList
 * and publishes that list through otherLiveData. Each listed object becomes an item with the
 * placeholder path "noPath", its size, its last-modified Date as text and the category "Apps".
 * Objects already in the list are skipped, and nothing is downloaded.
 */
package cloudsync;

import android.util.Log;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageItem;
import com.amplifyframework.storage.result.StorageListResult;

import app.model.CachedFileItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

    public final class AppListConsumer implements Consumer<StorageListResult> {
        public final  DownloadTask manager;
        public AppListConsumer(DownloadTask cloudFilesManager) {
            this.manager = cloudFilesManager;
        }

        @Override // com.amplifyframework.core.Consumer
        public void accept(StorageListResult storageListResult) {
            DownloadTask filesManager = this.manager;
            Intrinsics.checkNotNullParameter(filesManager, "this$0");
            Intrinsics.checkNotNullParameter(storageListResult, "result");
            List<StorageItem> uploadListApps = storageListResult.getItems();
            Intrinsics.checkNotNullExpressionValue(uploadListApps, "result.items");
            Iterator it = uploadListApps.iterator();

            while (it.hasNext()) {
                StorageItem item = (StorageItem) it.next();
                Log.i(filesManager.tag, "getUploadedApps: " + item.getKey());
                String key = item.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "item.key");
                long size = item.getSize();
                Date date = item.getLastModified();
                Intrinsics.checkNotNullExpressionValue(date, "item.lastModified");
                // Date.toString uses the default format and the JVM's default time zone, so these
                // dates are not epoch milliseconds.
                String itemDate = (String) date.toString();
                Intrinsics.checkNotNullExpressionValue(itemDate, "itemDate.toString()");
                CachedFileItem file = new CachedFileItem(key, "noPath", size, itemDate, "Apps");
                ArrayList currentArraylist = filesManager.otherList;
                // The second check, made with selected set to true, blocks the add when an entry
                // matches in either selected state; the item goes in unselected.
                if (!currentArraylist.contains(file)) {
                    file.selected = true;
                    if (!currentArraylist.contains(file)) {
                        file.selected = false;
                        currentArraylist.add(file);
                        // postValue is called once per added item with the same list instance;
                        // posts made before the main thread runs are merged, so observers may see
                        // only the latest list.
                        filesManager.otherLiveData.postValue(currentArraylist);
                    }
                }
            }
            // An empty listing is posted too, so the screen leaves its spinner for its empty view.
            if (uploadListApps.isEmpty()) filesManager.otherLiveData.postValue(filesManager.otherList);
        }
    }
