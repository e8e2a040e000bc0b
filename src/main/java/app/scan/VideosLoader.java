/*
 * Lists device videos from MediaStore as BackupItem objects and publishes the list, together with
 * count and byte labels, through LiveData. loadVideos clears items, resets videosBytes and
 * videoCount, reads rows newest first and skips rows with no title or size. It adds every other
 * row to the totals and to the list, then closes the cursor and posts. updateLabels and
 * notifySelectionChanged both post the same five labels from the current counter values.
 */
package app.scan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.ej0;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.core.AccountUtils;
import app.model.BackupItem;

public final class VideosLoader {

    public final Context context;
    public final SelectionState selection;

    /**
     * No method here writes this; updateLabels shows whatever a caller has stored.
     */
    public long totalBytes;
    public long videoCount;
    public long videosBytes;
    /**
     * Read only by updateLabels for the left side of countLabel.
     */
    public long selectedCount;

    public final MutableLiveData<String> sizeLabel = new MutableLiveData<>("0.00 KB/0.00 KB");
    public final MutableLiveData<String> countLabel = new MutableLiveData<>("0 video");
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>(false);
    /**
     * Receives the items list itself, so observers see later changes to it.
     */
    public final MutableLiveData<List<BackupItem>> results = new MutableLiveData<>();
    public final ArrayList<BackupItem> items = new ArrayList<>();
    public final MutableLiveData<String> usedSizeLabel = new MutableLiveData<>("0.00 KB");
    public final MutableLiveData<String> countSummary = new MutableLiveData<>("0");
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);

    /**
     * Column order does not matter, because every column is looked up by name.
     */
    public final String[] projection = new String[]{
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DATE_ADDED,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.TITLE,
        MediaStore.Video.Media.MIME_TYPE
    };

    public final String sortOrder = MediaStore.Video.Media.DATE_ADDED;

    // Constructor receives BOTH context and selection state
    public VideosLoader(@NotNull Context context, @NotNull SelectionState selectedData) {
        this.context = context;
        this.selection = selectedData;
    }

    // Update UI labels with retrieved statistics
    public void updateLabels(boolean finishedFlag) {
        sizeLabel.postValue(ej0.f(totalBytes) + "/" + ej0.f(videosBytes));
        // With selectedCount 0 and videoCount 12 this posts "(0/12)".
        countLabel.postValue("(" + selectedCount + "/" + videoCount + ")");
        finished.postValue(finishedFlag);
        usedSizeLabel.postValue(ej0.f(videosBytes));
        countSummary.postValue("(" + videoCount + ")");
    }

    /** The selection changed (the select-all box's listener): the labels show it. */
    public void notifySelectionChanged(boolean finishedFlag) {
        // The flag becomes the finished value; no counter is changed.
        updateLabels(finishedFlag);
    }

    @SuppressLint({"Recycle", "SimpleDateFormat"})
    public ArrayList<BackupItem> loadVideos() {
        // Each load lists the device afresh (MainActivity and the quick backup screen both load).
        items.clear();
        videosBytes = 0;
        videoCount = 0;

        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // " DESC" puts the most recently added videos first.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, sortOrder + " DESC");

        assert cursor != null;
        try {
            // The Audio.Media constants resolve to the shared MediaColumns names _data, _size and
            // title, so they match the video cursor's columns.
            int columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
            long size = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE);
            int bucket = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE);

            while (cursor.moveToNext()) {
                // Rows with a null title or a null size are skipped and add nothing to the totals.
                if (cursor.getString(bucket) != null) {
                    if (cursor.getString((int) size) != null) {
                        String absolutePathImage = cursor.getString(columnIndexData);

                        Log.d("ImagePath", " = " + absolutePathImage);
                        Log.d("ImagePath", " = " + cursor.getString(bucket));
                        // "/storage/emulated/0/Movies/clip.mp4" gives "clip.mp4", used here only
                        // for logging.
                        String fileName1 = absolutePathImage.substring(absolutePathImage.lastIndexOf("/") + 1);
                        Log.d("ImagePathVideo", " = " + fileName1);

                        String bucketName = cursor.getString(columnIndexData);
                        Log.d("ImagePath", "bucket = " + bucketName.replace("/" + cursor.getString(bucket), ""));

                        // Non-numeric size text throws NumberFormatException, which ends the load
                        // with nothing posted; the finally block still closes the cursor.
                        videosBytes += Long.parseLong(cursor.getString((int) size));
                        videoCount++;

                        if (cursor.getString((int) size) != null) {
                            String fileName = absolutePathImage.substring(absolutePathImage.lastIndexOf("/") + 1);

                            String fileSize = cursor.getString((int) size);

                            // Looked up again for every row and stored in each item.
                            String userEmail = AccountUtils.getUserEmail(context);
                            if (fileSize != null) {
                                // Every item gets the category "Videos", the date text "noDate", a
                                // null bitmap and false.
                                BackupItem item = new BackupItem(
                                    fileName, absolutePathImage, "Videos", fileSize, "noDate", null, false, userEmail
                                );
                                items.add(item);
                            }
                        }
                    }
                }
            }
        } finally {
            cursor.close();
        }

        // Posted after the cursor is closed, so observers get the complete list.
        results.postValue(items);
        updateLabels(false);

        return items;
    }
}
