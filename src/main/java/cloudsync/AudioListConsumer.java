/*
 * Maps an Amplify Storage listing of audio objects to CachedFileItem entries in the manager's
 * audioList and publishes the list through audioLiveData. Each entry keeps the object's key and
 * size, uses "noPath" as its path since nothing is downloaded, stores the last-modified Date as
 * toString text, and has the category "Audios".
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

    public final class AudioListConsumer implements Consumer<StorageListResult> {
        public final  DownloadTask manager;
        public AudioListConsumer(DownloadTask cloudFilesManager) {
            this.manager = cloudFilesManager;
        }

        @Override // com.amplifyframework.core.Consumer
        public void accept(StorageListResult storageListResult) {
            DownloadTask filesManager = this.manager;
            Intrinsics.checkNotNullParameter(filesManager, "this$0");
            Intrinsics.checkNotNullParameter(storageListResult, "result");

            List<StorageItem> uploadListAudios = storageListResult.getItems();
            Intrinsics.checkNotNullExpressionValue(uploadListAudios, "result.items");
            Iterator it = uploadListAudios.iterator();
            while (it.hasNext()) {
                StorageItem item = (StorageItem) it.next();
                Log.i(filesManager.tag, "getUploadedAudios: " + item.getKey());
                String key = item.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "item.key");
                long size = item.getSize();
                Date date = item.getLastModified();
                Intrinsics.checkNotNullExpressionValue(date, "item.lastModified");
                // Date.toString text in the default time zone, the same form the other listing
                // consumers store.
                String itemDate = (String) date.toString();
                Intrinsics.checkNotNullExpressionValue(itemDate, "itemDate.toString()");
                CachedFileItem file = new CachedFileItem(key, "noPath", size, itemDate, "Audios");
                ArrayList currentArraylist = filesManager.audioList;
                // Checked once unselected and once with selected true, so an entry matching in
                // either state keeps the item out; it is added with selected false.
                if (!currentArraylist.contains(file)) {
                    file.selected = true;
                    if (!currentArraylist.contains(file)) {
                        file.selected = false;
                        currentArraylist.add(file);
                        // Each new entry posts the same list instance again; LiveData delivers
                        // only the latest value when several posts arrive before the main thread
                        // runs.
                        filesManager.audioLiveData.postValue(currentArraylist);
                    }
                }
            }
            // An empty listing is posted too, so the screen leaves its spinner for its empty view.
            if (uploadListAudios.isEmpty()) filesManager.audioLiveData.postValue(filesManager.audioList);
        }
    }
