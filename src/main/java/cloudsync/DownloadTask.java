/*
 * Holds the state behind the cloud file listings. Each category (images, documents, videos, audio,
 * other and archives) has a backing ArrayList and a MutableLiveData that observers watch. Workers
 * append to a list and then post that same list instance, so each category's list and LiveData
 * belong together. Observers receive the mutable list itself, not a copy.
 */
package cloudsync;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.model.CachedFileItem;

public final class DownloadTask {

	public final Context context;
	/** The same context under the name the cloud tabs pass to AccountUtils.getStoragePrefix. */
	public final Context account;
	/**
	 * This tag is the one DownloadImageConsumer passes to Log.d.
	 */
	public final String tag = "FetchDataFromCloud";

	// Live Data
	public final MutableLiveData<List<CachedFileItem>> imagesLiveData = new MutableLiveData<>();
	public final ArrayList<CachedFileItem> imagesList = new ArrayList<>();

	public final MutableLiveData<List<CachedFileItem>> documentsLiveData = new MutableLiveData<>();
	public final ArrayList<CachedFileItem> documentsList = new ArrayList<>();

	public final MutableLiveData<List<CachedFileItem>> videosLiveData = new MutableLiveData<>();
	public final ArrayList<CachedFileItem> videosList = new ArrayList<>();

	public final MutableLiveData<List<CachedFileItem>> audioLiveData = new MutableLiveData<>();
	public final ArrayList<CachedFileItem> audioList = new ArrayList<>();

	public final MutableLiveData<List<CachedFileItem>> otherLiveData = new MutableLiveData<>();
	public final ArrayList<CachedFileItem> otherList = new ArrayList<>();

	public final MutableLiveData<List<CachedFileItem>> archiveLiveData = new MutableLiveData<>();
	public final ArrayList<CachedFileItem> archiveList = new ArrayList<>();

	/**
	 * Both fields point at the same Context.
	 */
	public DownloadTask(Context context) {
		this.context = context;
		this.account = context;
	}
}
