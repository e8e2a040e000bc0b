/*
 * Finds office, text, PDF and archive files in the MediaStore Files table with one query per MIME
 * type, and turns those still present on disk into BackupItem objects published through LiveData.
 * loadDocuments resets documentsBytes and documentCount, adds each row's size before checking that
 * the file exists, then posts the list and refreshes the labels with false. The second set of
 * field names refers to the same list, LiveData and selection objects, so a write through either
 * name is seen through both.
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.AccountUtils;
import app.model.BackupItem;

public final class DocumentsLoader {

    public final Context context;
    public final SelectionState selection;

    public long totalBytes;
    public long documentCount;
    public long documentsBytes;
    public long selectedCount;

    public final MutableLiveData<String> sizeLabel = new MutableLiveData<>("0.00 KB/0.00 KB");
    public final MutableLiveData<String> countLabel = new MutableLiveData<>("0 document");
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>(false);

    public final MutableLiveData<String> usedSizeLabel = new MutableLiveData<>("0.00 KB");
    public final MutableLiveData<String> countSummary = new MutableLiveData<>("0");
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);


    public final MutableLiveData<List<BackupItem>> results = new MutableLiveData<>();
    public final ArrayList<BackupItem> items = new ArrayList<>();
    // The list, the live data and the selection under the names the documents tab uses (the same objects).
    public final ArrayList<BackupItem> filesModelArrayList = items;
    public final MutableLiveData<List<BackupItem>> filesData = results;
    /**
     * The constructor assigns the same object here as to selection.
     */
    public final SelectionState selectedData;

    public final String[] projection = new String[]{
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.TITLE,
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.Files.FileColumns.MIME_TYPE
    };

    /**
     * loadDocuments adds no direction, so within each MIME type the rows come oldest first.
     */
    public final String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED;

    // Constructor receives BOTH context and selection state
    public DocumentsLoader(@NotNull Context context, @NotNull SelectionState selectedData) {
        this.context = context;
        this.selection = selectedData;
        this.selectedData = selectedData;
    }

    /** The documents tab's name: refreshes the labels with the all-selected flag. */
    public void setAllSelected(boolean allSelected) {
        // Passes the flag on as the finished value; no counter is changed.
        updateLabels(allSelected);
    }

    // Update UI labels with retrieved statistics
    public void updateLabels(boolean finishedFlag) {
        sizeLabel.postValue(ej0.f(totalBytes) + "/" + ej0.f(documentsBytes));
        usedSizeLabel.postValue(ej0.f(documentsBytes));
        countSummary.postValue("(" + documentCount + ")");
        // With selectedCount 0 and documentCount 7 this posts "(0/7)".
        countLabel.postValue("(" + selectedCount + "/" + documentCount + ")");
        finished.postValue(finishedFlag);
    }

    @SuppressLint({"Recycle", "SimpleDateFormat"})
    public ArrayList<BackupItem> loadDocuments() {
        // Each load lists the device afresh (MainActivity and the quick backup screen both load).
        items.clear();
        documentsBytes = 0;
        documentCount = 0;
        // The array order sets the output order: all Word files come first, then newer Word files,
        // then PowerPoint, and so on, because each type gets its own query.
        final String[] mimeType = {
            "application/msword", // Word doc
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // DOCX docx Word 2007
            "application/vnd.ms-powerpoint", // Powerpoint
            "application/vnd.openxmlformats-officedocument.presentationml.presentation", // PPTX Powerpoint 2007
            "application/vnd.ms-excel", // xls Excel
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // xlsx Excel 2007
            "text/plain", // txt
            "application/pdf", // pdf
            "application/zip", // zip
            "application/x-rar-compressed", //  rar archive
        };

        for (String aMime : mimeType) {
            // Builds, for example, mime_type IN ('application/pdf'); the value comes from the
            // fixed array above.
            String whereVideo = "mime_type IN ('" + aMime + "')";
            // The "external" Files table holds every kind of media, and the MIME filter narrows
            // each query to one document type.
            Uri uriVideo = MediaStore.Files.getContentUri(
                "external"
            );
            // A new cursor is opened for each MIME type and closed at the end of that pass.
            Cursor cursor = context.getContentResolver().query(uriVideo, projection, whereVideo, null, sortOrder);

            assert cursor != null;

            int columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            long size = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE);
            int bucket = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE);
            // The MIME column index is used only in the debug log below.
            int type = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);

            while (cursor.moveToNext()) {
                // Rows with a null title or a null size are skipped and add nothing to the totals.
                if (cursor.getString(bucket) != null) {
                    if (cursor.getString((int) size) != null) {
                        String absolutePathImage = cursor.getString(columnIndexData);

                        Log.d("ImagePath", " = " + absolutePathImage);
                        Log.d("ImagePath", " = " + cursor.getString(bucket));
                        Log.d("ImagePath", " = " + cursor.getString(type));

                        String bucketName = cursor.getString(columnIndexData);
                        Log.d("ImagePath", "bucket = " + bucketName.replace("/" + cursor.getString(bucket), ""));

                        // Bytes and the count are added before the existence check. A row whose
                        // file is gone still counts toward both, so with 10 counted rows and 2
                        // missing files, documentCount is 10 while items gains 8.
                        documentsBytes += Long.parseLong(cursor.getString((int) size));
                        documentCount++;

                        // "/storage/emulated/0/Download/cv.pdf" gives "cv.pdf"; a path with no
                        // slash is kept whole.
                        String fileName = absolutePathImage.substring(absolutePathImage.lastIndexOf("/") + 1);

                        String fileSize = cursor.getString((int) size);

                        String userEmail = AccountUtils.getUserEmail(context);
                        // Drops rows whose MediaStore path is not present on disk.
                        if (new File(absolutePathImage).exists()) {
                            if (fileSize != null) {
                                BackupItem item = new BackupItem(
                                    fileName, absolutePathImage, "Documents", fileSize, "noDate", null, false, userEmail
                                );
                                items.add(item);
                            }
                        }
                    }
                }
            }
            // Closed before the next MIME type's query opens.
            cursor.close();
        }

        // Repeated calls list the items and totals afresh.
        results.postValue(items);
        // Every load ends with false as the finished flag.
        updateLabels(false);

        return items;
    }
}
