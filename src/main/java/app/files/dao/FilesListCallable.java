/*
 * Loads every FilesModelTable row picked by a prebound statement and maps each to a BackupItem,
 * decoding the stored PNG icon. One instance and one statement serve every re-run of the LiveData
 * that FilesDaoImpl.observeFiles builds. For that reason call() closes only its cursor and leaves
 * the statement bound for the next run.
 */
package app.files.dao;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.BackupItem;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

@SuppressWarnings("ALL")
public final class FilesListCallable implements Callable<List<? extends BackupItem>> {
    public final RoomSQLiteQuery statement;
    public final FilesDaoImpl dao;

    public FilesListCallable(FilesDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<? extends BackupItem> call() {
        // No cancellation signal is passed, so a started query reads through to its last row.
        Cursor cursor = this.dao.database.query(this.statement, null);
        try {
            // Indexes are found by column name once per run; a missing column throws before any
            // row is read, so a version 1 table without appIcon fails here.
            int fileNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int filePathIdx = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int folderTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "folderType");
            int fileSizeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            int fileDateIdx = CursorUtil.getColumnIndexOrThrow(cursor, "fileDate");
            int appIconIdx = CursorUtil.getColumnIndexOrThrow(cursor, "appIcon");
            int isSelectedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            int loginIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "loginId");

            // Capacity is the row count; zero rows yield an empty list, not null.
            List<BackupItem> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String fileNameVal = null;
                if (!cursor.isNull(fileNameIdx)) {
                    fileNameVal = cursor.getString(fileNameIdx);
                }
                String filePathVal = null;
                if (!cursor.isNull(filePathIdx)) {
                    filePathVal = cursor.getString(filePathIdx);
                }
                String folderTypeVal = null;
                if (!cursor.isNull(folderTypeIdx)) {
                    folderTypeVal = cursor.getString(folderTypeIdx);
                }
                String fileSizeVal = null;
                if (!cursor.isNull(fileSizeIdx)) {
                    fileSizeVal = cursor.getString(fileSizeIdx);
                }
                String fileDateVal = null;
                if (!cursor.isNull(fileDateIdx)) {
                    fileDateVal = cursor.getString(fileDateIdx);
                }
                byte[] bitmapVal = null;
                if (!cursor.isNull(appIconIdx)) {
                    bitmapVal = cursor.getBlob(appIconIdx);
                }

                // A NULL blob, or bytes BitmapFactory cannot decode, leaves the item without an
                // icon.
                Bitmap bitmap = bitmapVal == null ? null : BitmapFactory.decodeByteArray(bitmapVal, 0, bitmapVal.length);

                // Non-zero counts as selected, mirroring the 1 or 0 the DAO binds.
                boolean isSelected = cursor.getInt(isSelectedIdx) != 0;
                // Holds the row's loginId, the last BackupItem constructor argument.
                String bitmapAgain = null;
                if (!cursor.isNull(loginIdIdx)) {
                    bitmapAgain = cursor.getString(loginIdIdx);
                }
                BackupItem modelFile = new BackupItem(
                        fileNameVal,
                        filePathVal,
                        folderTypeVal,
                        fileSizeVal,
                        fileDateVal,
                        bitmap,
                        isSelected,
                        bitmapAgain);
                list.add(modelFile);
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs only when the collector reclaims this callable, so the statement goes back to Room's
     * query pool at an unpredictable time after observation ends.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
