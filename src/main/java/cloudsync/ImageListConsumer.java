/*
 * Handles an Amplify Storage listing of images. For each listed object it builds a CachedFileItem
 * in the "Images" category, derives a thumbnail key and a local file under the app's external
 * Downloads folder, and then either reuses a file already at that path or downloads the thumbnail
 * into it. A reused file goes to AddExistingImageTask on the UI thread; a download passes the item
 * with the manager's imagesList and imagesLiveData to DownloadImageConsumer as its success
 * callback. This method adds nothing to imagesList itself.
 */
package cloudsync;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.upload.DownloadResultConsumer;
import app.upload.ServiceResultConsumer;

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

    public final class ImageListConsumer implements Consumer<StorageListResult> {
        public final  DownloadTask manager;
        public final  Context context;
        public ImageListConsumer(DownloadTask cloudFilesManager, Context context) {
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
            List<StorageItem> uploadListImages= storageListResult.getItems();
            Intrinsics.checkNotNullExpressionValue(uploadListImages, "result.items");
            Iterator it = uploadListImages.iterator();
            String message ;
            while (it.hasNext()) {
                StorageItem item = (StorageItem) it.next();
                message = "getUploadedImages: " + item.getKey();
                Log.d(filesManager.tag, message);
                String key = item.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "item.key");
                long size = item.getSize();
                Date date = item.getLastModified();
                Intrinsics.checkNotNullExpressionValue(date, "item.lastModified");
                String itemDate = (String) date.toString();
                Intrinsics.checkNotNullExpressionValue(itemDate, "itemDate.toString()");
                CachedFileItem file = new CachedFileItem(key, "noPath", size, itemDate, "Images");
                ArrayList currentArraylist = filesManager.imagesList;
                MutableLiveData currentMutableLiveList = filesManager.imagesLiveData;
                File imagesFolder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                String[] strArr = {"/"};
                // The key needs at least three slash-separated parts, since get(2) throws
                // otherwise; "u1/Images/cat.jpg" gives newKey "u1/ThumbnailImages/cat.jpg" and
                // local file Downloads/cat.jpg. Only the second part is rewritten,
                // case-sensitively.
                List splitStrings = StringsKt.split(file.key, strArr, false, 0);
                String localPath = StringsKt.replace((String) splitStrings.get(1), "Images", "ThumbnailImages", false);
                // message now serves as the path separator for the local file and the download
                // target; it is reset to a log line at the start of the next item.
                message = "/";
                String newKey = ((String) splitStrings.get(0)) + "/" + localPath + "/" + ((String) splitStrings.get(2));
                Log.d(filesManager.tag, "downloadImageFiles: newKey= " + newKey);
                StringBuilder sb = new StringBuilder();
                sb.append(imagesFolder);
                sb.append(message);
                sb.append((String) splitStrings.get(2));
                File alreadyExistFile = new File(sb.toString());
                // This is the same path a download writes to, so a thumbnail fetched for an
                // earlier listing is reused instead of fetched again.
                if (alreadyExistFile.exists()) {
                    Log.d(filesManager.tag, "downloadImageFiles: file exits");
                    ThreadUtils.runOnUiThread(new AddExistingImageTask(file, alreadyExistFile, currentArraylist, currentMutableLiveList));
                } else {
                    // Callbacks follow Amplify's progress, success, error order; the download is
                    // asynchronous, so any entry added by the success callback can arrive after
                    // this loop has moved on or returned.
                    Amplify.Storage.downloadFile(newKey, new File(imagesFolder + message + ((String) splitStrings.get(2))), StorageDownloadFileOptions.defaultInstance(),
                            new DownloadResultConsumer(1,filesManager),
                             new DownloadImageConsumer(filesManager, file, currentArraylist, currentMutableLiveList),
                       new ServiceResultConsumer(1,filesManager));
                }
            }
            // An empty listing is posted too, so the screen leaves its spinner for its empty view.
            if (uploadListImages.isEmpty()) filesManager.imagesLiveData.postValue(filesManager.imagesList);
        }
    }
