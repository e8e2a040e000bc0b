/*
 * Success callback for a video thumbnail download started by VideoListConsumer. Once Amplify
 * reports the file, it builds a CachedFileItem from the listed key and size plus the downloaded
 * file's absolute path and modification time. It then appends the item to the shared list on the
 * main thread and publishes the list through the LiveData it was given.
 */
package cloudsync;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageDownloadFileResult;

import app.model.CachedFileItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

    public final class VideoDownloadConsumer implements Consumer<StorageDownloadFileResult> {
        public final  CachedFileItem file;
        public final  ArrayList currentArrayList;
        public final  MutableLiveData currentLiveList;
        public final  DownloadTask manager;
        public VideoDownloadConsumer(DownloadTask cloudFilesManager, CachedFileItem file, ArrayList currentArraylist, MutableLiveData currentMutableLiveList) {
            this.manager = cloudFilesManager;
            this.file = file;
            this.currentArrayList = currentArraylist;
            this.currentLiveList = currentMutableLiveList;
        }

        @Override // com.amplifyframework.core.Consumer
        public void accept(StorageDownloadFileResult storageDownloadFileResult) {
            DownloadTask filesManager = this.manager;
            Intrinsics.checkNotNullParameter(filesManager, "this$0");
            CachedFileItem file = this.file;
            Intrinsics.checkNotNullParameter(file, "$file");
            ArrayList currentArraylist = this.currentArrayList;
            Intrinsics.checkNotNullParameter(currentArraylist, "$currentArraylist");
            MutableLiveData currentMutableLiveList = this.currentLiveList;
            Intrinsics.checkNotNullParameter(currentMutableLiveList, "$currentMutableLiveList");
            Intrinsics.checkNotNullParameter(storageDownloadFileResult, "result");
            Log.d(filesManager.tag,
                    "downloadVideosFiles: Successfully downloaded: " + storageDownloadFileResult.getFile().getName() + " Path: " + storageDownloadFileResult.getFile().getAbsolutePath());
            final String key = file.key;
            String path = storageDownloadFileResult.getFile().getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(path, "result.file.absolutePath");
            // size stays the listed object's size, not the length of the downloaded file.
            final long size = file.size;
            // Epoch milliseconds as decimal text from the local file, unlike the Date.toString
            // text stored by the listing consumers.
            String date =String.valueOf(storageDownloadFileResult.getFile().lastModified())  ;
            // Values are read before posting so the lambda captures only finals; the add and post
            // run later on the main looper, in line with list changes made on the UI thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                // The item is appended without checking whether the list already holds it.
                currentArraylist.add(new CachedFileItem(key, path, size, date, "Videos"));
                currentMutableLiveList.postValue(currentArraylist);
            });
        }
    }
