/*
 * Persists and reads BackupItem rows of FilesModelTable through Room, and stores each item's icon
 * as a PNG blob. Inserts and updates each run in their own database transaction. A one-shot read
 * returns a list through a Continuation, and two observing queries return LiveData fed by
 * FilesListCallable and CountCallable, which are re-run whenever FilesModelTable changes. The
 * insert and update binders share one column order, and it must match both the table and the
 * column names the readers look up.
 */
package app.files.dao;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.TransactionElement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.model.BackupItem;

import androidx.lifecycle.LiveData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilesDaoImpl implements FilesModelDao {
    // Shared with FilesListCallable and CountCallable, which run their queries through this field.
    public final RoomDatabase database;

    public final EntityInsertionAdapter insertionAdapter;

    public final BitmapConverter bitmapConverter = new BitmapConverter(0);

    public FilesDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Binding positions 1 to 8 follow the column list in createQuery, so adding or reordering
        // a column means changing both together.
        this.insertionAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // OR IGNORE turns an insert that violates a table constraint into a silent no-op,
                // so inserting an already stored item leaves the first row unchanged; updateFile
                // is the way to change it.
                return "INSERT OR IGNORE INTO `FilesModelTable` (`fileName`,`filePath`,`folderType`,`fileSize`,`fileDate`,`appIcon`,`isSelected`,`loginId`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object item) {
                // Every nullable text field is bound as SQL NULL rather than an empty string, so
                // reads give back null for it.
                BackupItem entity = (BackupItem) item;
                if (entity.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.name);
                }

                if (entity.path == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.path);
                }

                if (entity.category == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.category);
                }

                if (entity.size == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.size);
                }

                if (entity.fileDate == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.fileDate);
                }

                // the icon is stored as PNG bytes
                byte[] _tmp;
                Bitmap appIcon = entity.appIcon;
                if (appIcon == null) {
                    _tmp = null;
                } else {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value has no effect; readers decode the blob
                    // back with BitmapFactory.
                    appIcon.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    _tmp = stream.toByteArray();
                }
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, _tmp);
                }

                // SQLite has no boolean type, so the flag is stored as 1 or 0.
                long _tmp_1 = entity.selected ? 1L : 0L;
                statement.bindLong(7, _tmp_1);

                if (entity.loginId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.loginId);
                }
            }
        };
    }

    // Follows the Kotlin suspend convention from Java: the result is Unit when the insert ran
    // inline, or whatever withContext returns, which may be the suspension marker.
    @Override
    public Object insertFile(BackupItem fileModel, Continuation<? super Unit> $completion) {
        // inserts the item inside a transaction
        class InsertCallable implements Callable<Unit> {
            /**
             * Begins its own transaction even when called inside an outer one; it then nests and
             * is committed only together with the outer transaction.
             */
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(fileModel);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction in finally rolls back when insert throws before
                    // setTransactionSuccessful, so no partial write stays.
                    database.endTransaction();
                }
            }
        }
        InsertCallable insertCallable = new InsertCallable();
        Object result;
        // When this thread is already inside a transaction, the insert runs right here so it joins
        // that transaction instead of switching threads.
        if (database.isOpen() && database.inTransaction()) {
            result = insertCallable.call();
        } else {
            TransactionElement transactionElement = $completion.getContext().get(TransactionElement.Key);
            Map<String, Object> backingFieldMap = database.getBackingFieldMap();
            // The dispatcher is cached in the database's backing field map under this key, so the
            // transaction executor is wrapped only once and later calls reuse it.
            Object transactionDispatcher = backingFieldMap.get("TransactionDispatcher");
            if (transactionDispatcher == null) {
                Executor transactionExecutor = database.getTransactionExecutor();
                if ((Object) transactionExecutor instanceof ExecutorCoroutineDispatcher) {
                    ExecutorCoroutineDispatcher dispatcherExecutor = (ExecutorCoroutineDispatcher) (Object) transactionExecutor;
                }
                transactionDispatcher = ExecutorsKt.from(transactionExecutor);
                backingFieldMap.put("TransactionDispatcher", transactionDispatcher);
            }
            // withContext suspends the caller until the insert finishes on the transaction
            // dispatcher, then resumes it with Unit.
            result = BuildersKt.withContext((CoroutineContext) transactionDispatcher, (scope, continuation) -> insertCallable.call(), $completion);
        }
        return result;
    }

    @Override
    public Object getFiles(final String loginId, Continuation<? super List<BackupItem>> $completion) {
        String sql = "Select * from FilesModelTable where loginId=?";
        // One argument slot matches the single placeholder in sql.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int argIndex = 1;
        statement.bindString(argIndex, loginId);

        CancellationSignal cancellationSignal = new CancellationSignal();
        class FilesQueryCallable implements Callable<List<BackupItem>> {
            @Override
            public final List<BackupItem> call() {
                // The cursor is closed and statement.release() called in finally, so both happen whether
                // the read succeeds or throws. Unlike the observed queries, this statement is used
                // once.
                final Cursor cursor = database.query(statement, null);
                try {
                    // Columns are looked up by name, so the order produced by SELECT * does not
                    // matter, but a missing column throws before any row is read.
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "folderType");
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "fileDate");
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "appIcon");
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "loginId");
                    // Sized to the row count, so an unknown loginId gives an empty list, never
                    // null.
                    final ArrayList result = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String string;
                        if (cursor.isNull(columnIndexOrThrow)) {
                            string = null;
                        } else {
                            string = cursor.getString(columnIndexOrThrow);
                        }

                        String string2;
                        if (cursor.isNull(columnIndexOrThrow2)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(columnIndexOrThrow2);
                        }

                        String string3;
                        if (cursor.isNull(columnIndexOrThrow3)) {
                            string3 = null;
                        } else {
                            string3 = cursor.getString(columnIndexOrThrow3);
                        }

                        String string4;
                        if (cursor.isNull(columnIndexOrThrow4)) {
                            string4 = null;
                        } else {
                            string4 = cursor.getString(columnIndexOrThrow4);
                        }

                        String string5;
                        if (cursor.isNull(columnIndexOrThrow5)) {
                            string5 = null;
                        } else {
                            string5 = cursor.getString(columnIndexOrThrow5);
                        }

                        byte[] bytes;
                        if (cursor.isNull(columnIndexOrThrow6)) {
                            bytes = null;
                        } else {
                            bytes = cursor.getBlob(columnIndexOrThrow6);
                        }

                        // A NULL blob, as in rows kept from before the appIcon column was added,
                        // gives a null bitmap.
                        Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        // Any non-zero value reads as selected, matching the 1 or 0 the binders
                        // write.
                        boolean boolFile = cursor.getInt(columnIndexOrThrow7) != 0;

                        String string6;
                        if (cursor.isNull(columnIndexOrThrow8)) {
                            string6 = null;
                        } else {
                            string6 = cursor.getString(columnIndexOrThrow8);
                        }

                        // Constructor arguments follow the table's column order: name, path,
                        // category, size, date, icon, selected flag, loginId.
                        BackupItem item = new BackupItem(string, string2, string3, string4, string5, bitmap, boolFile, string6);
                        result.add(item);
                    }

                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }
        FilesQueryCallable queryCallable = new FilesQueryCallable();
        Object result;
        // Inside an open transaction the query runs on the calling thread, so it sees that
        // transaction's uncommitted writes.
        if (database.isOpen() && database.inTransaction()) {
            result = queryCallable.call();
        } else {
            // run the query on the query dispatcher; cancelling the call cancels the signal and the job
            result = CoroutinesRoom.execute(database, false, cancellationSignal, queryCallable, $completion);
        }
        return result;
    }

    @Override
    public LiveData observeFiles(String loginId) {
        String sql = "Select * from FilesModelTable where loginId=?";
        // This statement outlives each query. FilesListCallable reuses it on every call and only
        // calls release() on it in finalize.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // The single placeholder is at index 1; the loginId bound here stays fixed for the whole
        // life of the returned LiveData.
        int inv = 1;
        {
            statement.bindString(inv, loginId);
        }
        // The LiveData runs FilesListCallable on Room's query executor while it has active
        // observers and again after each change to FilesModelTable, emitting a fresh list each
        // time.
        return this.database.getInvalidationTracker().createLiveData(
                new String[]{"FilesModelTable"},
                new FilesListCallable(this, statement));
    }

    @Override
    public LiveData observeCountByFolderType(String loginId, String folderType) {
        String sql = "SELECT COUNT(*) FROM FilesModelTable WHERE loginId = ? AND folderType = ?";
        // Two slots: loginId at 1 and folderType at 2, in the order of the placeholders.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        statement.bindString(1, loginId);
        statement.bindString(2, folderType);
        // Only FilesModelTable is watched, so inserts and updates through this DAO refresh the
        // count; for example three rows with loginId a and folderType b emit 3.
        return this.database.getInvalidationTracker().createLiveData(
                new String[]{"FilesModelTable"},
                new CountCallable(this, statement));
    }

    // Unlike insertFile, this always goes through CoroutinesRoom.execute, with inTransaction set
    // to true.
    @Override
    public Object updateFile(BackupItem fileModel, Continuation<? super Unit> $completion) {
        // Room's @Update: every column is rewritten on the row found by the primary key
        // (filePath, loginId); the values are bound in the insert's column order, then the key.
        EntityDeletionOrUpdateAdapter<BackupItem> updateAdapter = new EntityDeletionOrUpdateAdapter<BackupItem>(database) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint violation throw and roll back the surrounding
                // transaction; a key that matches no row updates nothing and does not throw.
                return "UPDATE OR ABORT `FilesModelTable` SET `fileName` = ?,`filePath` = ?,`folderType` = ?,`fileSize` = ?,`fileDate` = ?,`appIcon` = ?,`isSelected` = ?,`loginId` = ? WHERE `filePath` = ? AND `loginId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BackupItem entity) {
                // Positions 1 to 5 take the five text fields in table order, with NULL where a
                // field is null.
                String[] texts = {entity.name, entity.path, entity.category, entity.size, entity.fileDate};
                for (int index = 0; index < texts.length; index++) {
                    if (texts[index] == null) statement.bindNull(index + 1); else statement.bindString(index + 1, texts[index]);
                }
                if (entity.appIcon == null) {
                    statement.bindNull(6);
                } else {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    entity.appIcon.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    statement.bindBlob(6, stream.toByteArray());
                }
                statement.bindLong(7, entity.selected ? 1L : 0L);
                // Position 8 sets loginId, then 9 and 10 fill the WHERE clause with filePath and
                // loginId; a null key binds NULL, and since NULL equals nothing, no row matches.
                String[] keys = {entity.loginId, entity.path, entity.loginId};
                for (int index = 0; index < keys.length; index++) {
                    if (keys[index] == null) statement.bindNull(index + 8); else statement.bindString(index + 8, keys[index]);
                }
            }
        };
        // handle() binds and runs the UPDATE for this one item; the transaction commits only if it
        // returns without throwing.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                updateAdapter.handle(fileModel);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, $completion);
    }
}
