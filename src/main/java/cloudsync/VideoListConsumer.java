/*
 * Handles an Amplify Storage listing of videos. For each object it builds a CachedFileItem in the
 * "Videos" category and maps its key to a PNG thumbnail key and to a local file in the app's
 * external Downloads folder named after the video. When that file already exists,
 * AddFileToListRunnable adds the item on the UI thread. Otherwise the thumbnail is downloaded to
 * that path and VideoDownloadConsumer adds the item on success. Both paths share the manager's
 * videosList and videosLiveData.
 */
package cloudsync;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.upload.FailureConsumer;
import app.upload.ProgressConsumer;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageItem;
import com.amplifyframework.storage.options.StorageDownloadFileOptions;
import com.amplifyframework.storage.result.StorageListResult;

import app.model.CachedFileItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

    public final class VideoListConsumer implements Consumer<StorageListResult> {
        public final  Context context;
        public final  DownloadTask manager;
        public VideoListConsumer(DownloadTask cloudFilesManager, Context context) {
            this.manager = cloudFilesManager;
            this.context = context;
        }

        @Override // com.amplifyframework.core.Consumer
        public void accept(StorageListResult storageListResult) {
            DownloadTask filesManager = this.manager;
            Intrinsics.checkNotNullParameter(filesManager, "this$0");
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "$context");
            Intrinsics.checkNotNullParameter(storageListResult, "result");

            List<StorageItem> uploadListVideos =  storageListResult.getItems();
            Intrinsics.checkNotNullExpressionValue(uploadListVideos, "result.items");
            Iterator it = uploadListVideos.iterator();
            // The loop only ends through the return in the else branch, reached once the iterator
            // is exhausted.
            while (true) {
                if (it.hasNext()) {
                    StorageItem item = (StorageItem) it.next();
                    Log.d(filesManager.tag, "getUploadedVideos: Item= " + item.getKey());
                    String key = item.getKey();
                    Intrinsics.checkNotNullExpressionValue(key, "item.key");
                    long size = item.getSize();
                    Date date = item.getLastModified();
                    Intrinsics.checkNotNullExpressionValue(date, "item.lastModified");
                    String itemDate = (String) date.toString();
                    Intrinsics.checkNotNullExpressionValue(itemDate, "itemDate.toString()");
                    CachedFileItem file = new CachedFileItem(key, "noPath", size, itemDate, "Videos");
                    ArrayList currentArrayList = filesManager.videosList;
                    MutableLiveData currentMutableLiveList = filesManager.videosLiveData;
                    File videosFolder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    // The key needs at least three slash-separated parts, since get(2) throws
                    // otherwise; only the second part has "Videos" replaced, case-sensitively.
                    List splitString = StringsKt.split(file.key, new String[]{"/"}, false, 0);
                    String thumbnailFolder = StringsKt.replace((String) splitString.get(1), "Videos", "ThumbnailVideos", false);
                    String newKey = ((String) splitString.get(0)) + "/" + thumbnailFolder + "/" + ((String) splitString.get(2));
                    StringBuilder sb = new StringBuilder();
                    sb.append(videosFolder);
                    sb.append("/");
                    sb.append((String) splitString.get(2));
                    // The local name keeps the video's own name and extension, e.g.
                    // "u1/Videos/trip.mp4" maps to Downloads/trip.mp4, the file the exists check
                    // looks for on later listings.
                    String downloadPath = sb.toString();
                    File alreadyExistFile = new File(downloadPath);
                    if (alreadyExistFile.exists()) {
                        Log.d(filesManager.tag, "downloadImageFiles: file exits");
                        ThreadUtils.runOnUiThread(new AddFileToListRunnable(file, alreadyExistFile, currentArrayList, currentMutableLiveList));
                    } else {
                        // The last dot in the key marks the extension that is replaced.
                        int index = newKey.lastIndexOf('.');
                        if (index != -1) {
                            // Keeping index + 1 keeps the dot, so "u1/ThumbnailVideos/trip.mp4"
                            // becomes "u1/ThumbnailVideos/trip.png"; the PNG is still saved under
                            // the local name trip.mp4.
                            String substring = newKey.substring(0, index + 1);
                            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            String newKey2 = substring + "png";
                            Log.d(filesManager.tag, "downloadVideosFiles: newKey= " + newKey2);
                            // The consumers fill Amplify's progress, success and error slots in
                            // that order; the download is asynchronous, so the entry reaches the
                            // list only after this loop has moved on.
                            Amplify.Storage.downloadFile(newKey2, new File(videosFolder + "/" + ((String) splitString.get(2))), StorageDownloadFileOptions.defaultInstance(),
                                    new ProgressConsumer(1,filesManager),
                                    new VideoDownloadConsumer(filesManager, file, currentArrayList, currentMutableLiveList),
                                    new FailureConsumer(1,filesManager));
                        } else {
                            // A key with no dot gets no thumbnail request and no list entry; only
                            // this error is logged.
                            Log.e(filesManager.tag, "downloadVideosFiles: Download Failure -1");
                        }
                    }
                } else {
                    // An empty listing is posted too, so the screen leaves its spinner for its empty view.
                    if (uploadListVideos.isEmpty()) filesManager.videosLiveData.postValue(filesManager.videosList);
                    // A non-empty listing posts nothing here; its entries are posted by the two
                    // paths above.
                    return;
                }
            }
        }
    }
