/*
 * Adds an already-local image to the shared image list as an Images entry that points at the local
 * file. The entry takes its key and size from the cloud item and its modification time from the
 * local file. It is appended and published through postValue only when the list holds no equal
 * entry.
 */
package cloudsync;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;

import app.model.CachedFileItem;

public final class AddExistingImageTask implements Runnable{

	public final CachedFileItem file;
	public final File alreadyExistFile;
	public final ArrayList currentArraylist;
	public final MutableLiveData currentMutableLiveList;

	public AddExistingImageTask( CachedFileItem file ,File alreadyExistFile,ArrayList currentArraylist,MutableLiveData currentMutableLiveList) {
		this.file = file;
		this.alreadyExistFile = alreadyExistFile;
		this.currentArraylist = currentArraylist;
		this.currentMutableLiveList = currentMutableLiveList;
	}

	@Override
	public final void run() {
		AddExistingImageTask task = this;
		CachedFileItem file = task.file;
		File alreadyExistFile = task.alreadyExistFile;
		ArrayList currentArraylist = task.currentArraylist;
		MutableLiveData currentMutableLiveList = task.currentMutableLiveList;
		String name = file.key;
		String absolutePath = alreadyExistFile.getAbsolutePath();
		// The cloud item's size is passed as the third constructor argument, as
		// DownloadImageConsumer does.
		long timestamp = file.size;
		// The file's epoch milliseconds are stored as a decimal string, for example 1700000000000
		// becomes "1700000000000".
		String lastModified = String.valueOf(alreadyExistFile.lastModified());
		String s = "Images";
		CachedFileItem cachedItem = new CachedFileItem(name, absolutePath, timestamp, lastModified, s);
		// Only add the item if it is not present with either selection state
		if (!currentArraylist.contains(cachedItem)) {
			// The flag is set only for the second lookup and is reset before adding, so a stored
			// entry from this path is always unselected.
			cachedItem.selected = true;
			if (!currentArraylist.contains(cachedItem)) {
				cachedItem.selected = false;
				currentArraylist.add(cachedItem);
				// postValue publishes the same list instance, which lets this run off the main
				// thread.
				currentMutableLiveList.postValue(currentArraylist);
			}
		}
	}
}
