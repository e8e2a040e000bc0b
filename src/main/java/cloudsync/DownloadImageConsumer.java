/*
 * Handles a successful image download. It logs the file under the owning DownloadTask's tag, then
 * builds an Images CachedFileItem. The key and size come from the source item, and the path and
 * modification time come from the downloaded file. It then appends the item to the shared list on
 * the main looper and publishes that list.
 */
package cloudsync;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageDownloadFileResult;

import java.util.ArrayList;

import app.model.CachedFileItem;

public final class DownloadImageConsumer implements Consumer {
	public final DownloadTask owner;
	public final CachedFileItem file;
	public final ArrayList currentArraylist;
	public final MutableLiveData currentMutableLiveList;

	public DownloadImageConsumer(DownloadTask owner, CachedFileItem file, ArrayList currentArraylist, MutableLiveData currentMutableLiveList) {
		this.owner = owner;
		this.file = file;
		this.currentArraylist = currentArraylist;
		this.currentMutableLiveList = currentMutableLiveList;
	}

	@Override
	public final void accept(Object value) {
		// Any other value type throws ClassCastException here, before anything is logged or added.
		StorageDownloadFileResult result = (StorageDownloadFileResult) value;
		DownloadTask task = owner;
		CachedFileItem sourceFile = file;
		ArrayList list =  currentArraylist;
		MutableLiveData liveList =  currentMutableLiveList;
		String message = "downloadImageFiles: downloaded: " + result.getFile().getName() + " Path: " + result.getFile().getAbsolutePath();
		Log.d(task.tag, message);
		// Every value is read into a local before posting, so the posted lambda does not touch the
		// result object later.
		String name = sourceFile.key;
		String absolutePath = result.getFile().getAbsolutePath();
		long timestamp = sourceFile.size;
		String lastModified = String.valueOf(result.getFile().lastModified());
		String s = "Images";
		// Appends without a contains check, so repeated downloads add repeated entries.
		// The list is changed on the UI thread, as for a thumbnail that is already local.
		new Handler(Looper.getMainLooper()).post(() -> {
			list.add(new CachedFileItem(name, absolutePath, timestamp, lastModified, s));
			liveList.postValue(list);
		});
	}
}
