/*
 * Adds a list entry for a video whose local file already exists: key and size come from the listed
 * item, path and modification time from the local file. VideoListConsumer hands it to
 * ThreadUtils.runOnUiThread, so the shared list changes on the UI thread.
 */
package cloudsync;

import androidx.lifecycle.MutableLiveData;

import app.model.CachedFileItem;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

    public final class AddFileToListRunnable implements Runnable {
        public final  CachedFileItem file;
        public final  File alreadyExistFile;
        public final  ArrayList currentArrayList;
        public final  MutableLiveData currentLiveList;
        public AddFileToListRunnable(CachedFileItem file, File alreadyExistFile, ArrayList currentArraylist, MutableLiveData currentMutableLiveList) {
            this.file = file;
            this.alreadyExistFile = alreadyExistFile;
            this.currentArrayList = currentArraylist;
            this.currentLiveList = currentMutableLiveList;
        }

        @Override
        public final void run() {
             // Each captured value is checked first; checkNotNullParameter throws
             // NullPointerException on a null before the list is touched.
             CachedFileItem file = this.file;
            Intrinsics.checkNotNullParameter(file, "$file");
            File alreadyExistFile = this.alreadyExistFile;
            Intrinsics.checkNotNullParameter(alreadyExistFile, "$alreadyExistFile");
             ArrayList currentArraylist = this.currentArrayList;
            Intrinsics.checkNotNullParameter(currentArraylist, "$currentArraylist");
            MutableLiveData currentMutableLiveList = this.currentLiveList;
            Intrinsics.checkNotNullParameter(currentMutableLiveList, "$currentMutableLiveList");
            final String key = file.key;
            String path = alreadyExistFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(path, "alreadyExistFile.absolutePath");
            final long size = file.size;
            // Epoch milliseconds as decimal text; File.lastModified gives 0 when the file is
            // missing or unreadable.
            String date = String.valueOf(alreadyExistFile.lastModified());
            CachedFileItem finalFile = new CachedFileItem(key, path, size, date, "Videos");
            // contains runs before and after selected is set to true, so the item is added,
            // unselected, only when neither form matches an entry; this counts where equals
            // compares selected.
            if (!currentArraylist.contains(finalFile)) {
                finalFile.selected = true;
                if (!currentArraylist.contains(finalFile)) {
                    finalFile.selected = false;
                    currentArraylist.add(finalFile);
                    currentMutableLiveList.postValue(currentArraylist);
                }
            }
        }
    }
