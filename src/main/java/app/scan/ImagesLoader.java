/*
 * Lists device images from MediaStore as BackupItem objects, but only when the app holds broad
 * storage access; without it, an empty list and zero totals are posted. loadImages clears items,
 * resets imagesBytes and imageCount and checks hasStorageRead. It then walks the images newest
 * first, counts every row that has a name and a size, keeps only files present on disk, then posts
 * the list and refreshes the labels with false. fileList, filesModelArrayList and filesData are
 * other names for items and results, and selectedData for selection, so every name shares one
 * state.
 */
package app.scan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.ej0;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.AccountUtils;
import app.model.BackupItem;

public final class ImagesLoader {

    public final Context context;
    public final SelectionState selection;

    /**
     * No method here writes this; updateLabels shows whatever a caller has stored.
     */
    public long totalBytes;
    public long imageCount;
    public long imagesBytes;
    public long selectedCount;

    public final MutableLiveData<String> sizeLabel = new MutableLiveData<>("0.00 KB/0.00 KB");
    public final MutableLiveData<String> countLabel = new MutableLiveData<>("0 images");
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>(false);

    public final MutableLiveData<String> usedSizeLabel = new MutableLiveData<>("0.00 KB");
    public final MutableLiveData<String> countSummary = new MutableLiveData<>("0");
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);


    public final MutableLiveData<List<BackupItem>> results = new MutableLiveData<>();
    public final ArrayList<BackupItem> items = new ArrayList<>();
    // The list under the name the select-all listener uses (the same object).
    public final ArrayList<BackupItem> fileList = items;
    // The list, the live data and the selection under the names the images tab uses (the same objects).
    public final ArrayList<BackupItem> filesModelArrayList = items;
    public final MutableLiveData<List<BackupItem>> filesData = results;
    public final SelectionState selectedData;
    /**
     * DISPLAY_NAME is used here instead of TITLE, and a row needs it to be kept.
     */
    public final String[] projection = new String[]{
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DATE_ADDED,
        MediaStore.Images.Media.SIZE,
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.MIME_TYPE
    };

    public final String sortOrder = MediaStore.Images.Media.DATE_ADDED;

    /**
     * The same selection object fills both selection and selectedData.
     */
    public ImagesLoader(Context context, SelectionState selection) {
        this.context = context;
        this.selection = selection;
        this.selectedData = selection;
    }

    /**
     * Same effect as setAllSelected and updateLabels: the flag becomes the finished value.
     */
    public void notifySelectionChanged(boolean finishedFlag) {
        updateLabels(finishedFlag);
    }

    /** The images tab's name: refreshes the labels with the all-selected flag. */
    public void setAllSelected(boolean allSelected) {
        updateLabels(allSelected);
    }

    public void updateLabels(boolean finishedFlag) {
        sizeLabel.postValue(ej0.f(totalBytes) + "/" + ej0.f(imagesBytes));
        usedSizeLabel.postValue(ej0.f(imagesBytes));
        countSummary.postValue("(" + imageCount + ")");
        // With selectedCount 4 and imageCount 20 this posts "(4/20)".
        countLabel.postValue("(" + selectedCount + "/" + imageCount + ")");
        finished.postValue(finishedFlag);
    }

    @SuppressLint({"Recycle", "SimpleDateFormat"})
    public ArrayList<BackupItem> loadImages() {
        // Each load lists the device afresh (MainActivity and the quick backup screen both load).
        items.clear();
        imagesBytes = 0;
        imageCount = 0;
        // Without access the query is skipped, but the empty list and zero counts are still posted
        // below.
        if (hasStorageRead(context)) {
            Log.d("ImagesFragmentTag", "fetchImagesArrayList: called");
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // " DESC" puts the most recently added images first.
            Cursor cursor = context.getContentResolver().query(
                uri, projection, null, null,
                sortOrder + " DESC"
            );
            assert cursor != null;

            int columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            long size = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
            // A missing column throws IllegalArgumentException here before any row is read.
            int bucket = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);

            while (cursor.moveToNext()) {
                if (cursor.getString(bucket) != null) {
                    if (cursor.getString((int) size) != null) {
                        String absolutePathImage = cursor.getString(columnIndexData);

                        Log.d("ImagePath", " = " + absolutePathImage);
                        Log.d("ImagePath", " = " + cursor.getString(bucket));

                        String bucketName = cursor.getString(columnIndexData);
                        // Debug log only: for the path "/storage/emulated/0/DCIM/a.jpg" with
                        // display name "a.jpg", it logs "/storage/emulated/0/DCIM".
                        Log.d("ImagePath", "bucket = " + bucketName.replace("/" + cursor.getString(bucket), ""));

                        // Counted before the existence check, so files missing from disk still add
                        // to imagesBytes and imageCount but get no item.
                        imagesBytes += Long.parseLong(cursor.getString((int) size));
                        imageCount++;
                        // Logs the running byte total after each counted row.
                        Log.d("ImagePathSize", " = " + imagesBytes);

                        // "/storage/emulated/0/DCIM/a.jpg" gives "a.jpg"; a path with no slash is
                        // kept whole.
                        String fileName = absolutePathImage.substring(absolutePathImage.lastIndexOf("/") + 1);

                        String fileSize = cursor.getString((int) size);

                        String userEmail = AccountUtils.getUserEmail(context);
                        // Rows whose path is not present on disk get no BackupItem.
                        if (new File(absolutePathImage).exists()) {
                            if (fileSize != null) {
                                BackupItem item = new BackupItem(
                                    fileName, absolutePathImage, "Images", fileSize, "noDate", null, false, userEmail
                                );
                                items.add(item);
                            }
                        }
                    }
                }
            }
            cursor.close();
        }

        // Observers get the items list itself, so a later load's clear() also empties what they
        // hold.
        results.postValue(items);
        updateLabels(false);

        return items;
    }

    /**
     * Decides whether loadImages may query at all; the permission is checked against the
     * application context.
     */
    private static boolean hasStorageRead(
        @NotNull Context context
    ) {
        int result;
        // Android 11 (R) and above: all-files access; below: legacy write permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            result = Environment.isExternalStorageManager() ? 1 : 0;
        } else {
            result = context.getApplicationContext().checkCallingOrSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED ? 1 : 0;
        }

        // Turns the 1 or 0 back into a boolean: 1 means access is held.
        return result != 0;
    }
}
