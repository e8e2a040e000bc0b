/*
 * Lists the device's audio files from MediaStore as BackupItem objects and publishes the list,
 * together with count and byte labels, through LiveData for a screen to observe. loadAudios clears
 * the list and resets the per-load totals. It then walks the cursor newest first, adds each kept
 * row's size to audioBytes and audioCount and adds the row to items. Finally it posts the list and
 * calls updateLabels with false. updateLabels only reads the public counters, so values stored
 * from outside, such as totalBytes and selectedCount, appear at its next call.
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

public final class AudioLoader {

    public final Context context;
    public final SelectionState selection;

    /**
     * No method here writes this; updateLabels shows whatever value a caller has stored.
     */
    public long totalBytes;
    public long audioCount;
    public long audioBytes;
    /**
     * No method here sets this either; it only feeds the left side of countLabel.
     */
    public long selectedCount;

    /**
     * These initial texts stay visible until the first updateLabels call replaces them.
     */
    public final MutableLiveData<String> sizeLabel = new MutableLiveData<>("0.00 KB/0.00 KB");
    public final MutableLiveData<String> countLabel = new MutableLiveData<>("0 audio");
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>(false);

    public final MutableLiveData<String> usedSizeLabel = new MutableLiveData<>("0.00 KB");
    public final MutableLiveData<String> countSummary = new MutableLiveData<>("0");
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);


    /**
     * Receives the items list itself, not a copy, so observers see later clear() and add() calls
     * on that list.
     */
    public final MutableLiveData<List<BackupItem>> results = new MutableLiveData<>();
    public final ArrayList<BackupItem> items = new ArrayList<>();

    /**
     * Column order here does not matter, because loadAudios looks up every column by name with
     * getColumnIndexOrThrow.
     */
    public final String[] projection = new String[]{
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.DATE_ADDED,
        MediaStore.Audio.Media.SIZE,
        MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.MIME_TYPE
    };

    /**
     * This is a bare column name; loadAudios appends " DESC" so the most recently added audio
     * comes first.
     */
    public final String sortOrder = MediaStore.Audio.Media.DATE_ADDED;

    // Constructor receives BOTH context and selection state
    public AudioLoader(@NotNull Context context, @NotNull SelectionState selectedData) {
        this.context = context;
        this.selection = selectedData;
    }

    // Update UI labels with retrieved statistics
    public void updateLabels(boolean finishedFlag) {
        // postValue may be called off the main thread, and if several posts arrive before the main
        // thread runs, observers get only the last value.
        sizeLabel.postValue(ej0.f(totalBytes) + "/" + ej0.f(audioBytes));
        usedSizeLabel.postValue(ej0.f(audioBytes));
        countSummary.postValue("(" + audioCount + ")");
        // With selectedCount 3 and audioCount 10 this posts "(3/10)".
        countLabel.postValue("(" + selectedCount + "/" + audioCount + ")");
        finished.postValue(finishedFlag);
    }

    @SuppressLint({"Recycle", "SimpleDateFormat"})
    public ArrayList<BackupItem> loadAudios() {
        // Each load lists the device afresh (MainActivity and the quick backup screen both load).
        items.clear();
        audioBytes = 0;
        audioCount = 0;
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(
            uri, projection, null, null,
            sortOrder + " DESC"
        );
        assert cursor != null;
        try {
            int columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
            // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException before
            // any row is read; the finally block still closes the cursor.
            long size = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE);
            int bucket = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE);
            // This lookup only confirms the MIME_TYPE column exists; its index is not kept.
            cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE);

            while (cursor.moveToNext()) {
                // Rows with a null title or a null size are skipped entirely and add nothing to
                // the totals.
                if (cursor.getString(bucket) != null) {
                    if (cursor.getString((int) size) != null) {
                        String absolutePathImage = cursor.getString(columnIndexData);

                        Log.d("ImagePath", " = " + absolutePathImage);
                        Log.d("ImagePath", " = " + cursor.getString(bucket));

                        String bucketName = cursor.getString(columnIndexData);
                        // Debug log only; it strips "/" plus the title from the path to show the
                        // folder.
                        Log.d("ImagePath", "bucket = " + bucketName.replace("/" + cursor.getString(bucket), ""));

                        // Size text that is not a whole number makes parseLong throw
                        // NumberFormatException, which ends the load with items partly filled and
                        // nothing posted.
                        audioBytes += Long.parseLong(cursor.getString((int) size));
                        audioCount++;

                        // The path "/storage/emulated/0/Music/song.mp3" gives "song.mp3"; a path
                        // with no slash gives lastIndexOf -1, so the whole path is kept.
                        String fileName = absolutePathImage.substring(absolutePathImage.lastIndexOf("/") + 1);

                        String fileSize = cursor.getString((int) size);

                        // Looked up again for every row and stored in each item.
                        String userEmail = AccountUtils.getUserEmail(context);
                        if (fileSize != null) {
                            // Every item gets the category "Audios", the fixed date text "noDate",
                            // a null bitmap and false.
                            BackupItem item = new BackupItem(
                                fileName, absolutePathImage, "Audios", fileSize, "noDate", null,false, userEmail
                            );
                            items.add(item);
                        }
                    }
                }
            }
        } finally {
            cursor.close();
        }

        // Posted only after the cursor is closed, so observers receive the list once it is
        // complete.
        results.postValue(items);
        // Every load ends by posting false as the finished flag.
        updateLabels(false);

        return items;
    }
}
