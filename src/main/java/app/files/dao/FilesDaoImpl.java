package app.files.dao;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CancellationSignal;

import androidx.activity.p;

import hc.c0_2;
import hc.i_2;
import hc.k1_2;
import hc.m0_2;
import hc.n0_2;
import hc.t1;
import hc.v0_2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.model.BackupItem;

import ob.k_2;

import rb.f_2;

import app.db.d0_2;
import app.db.e0_2;
import app.db.g_2;
import app.db.w_2;
import app.db.y_2;
import app.db.z_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilesDaoImpl implements FilesModelDao {
    public final w_2 database;

    public final u1.j_2 insertionAdapter;

    public final ab.e_2 bitmapConverter = new ab.e_2(0);

    public FilesDaoImpl(w_2 __db) {
        this.database = __db;
        // Binds one BackupItem to the insert below. Indexes 1 to 8 must follow the column order in
        // the SQL string, and getFiles reads the columns by those same names.
        this.insertionAdapter = new u1.j_2(__db) {
            @Override
            public final String b() {
                // If the table's constraints reject a row, OR IGNORE skips it without raising an
                // error, and the insert still completes normally.
                return "INSERT OR IGNORE INTO `FilesModelTable` (`fileName`,`filePath`,`folderType`,`fileSize`,`fileDate`,`appIcon`,`isSelected`,`loginId`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void d(y1.e_2 statement, Object item) {
                BackupItem entity = (BackupItem) item;
                // Each nullable field is checked before binding. getFiles maps NULL columns back
                // to null fields.
                if (entity.fileName == null) {
                    statement.b0(1);
                } else {
                    statement.o(1, entity.fileName);
                }

                if (entity.filePath == null) {
                    statement.b0(2);
                } else {
                    statement.o(2, entity.filePath);
                }

                if (entity.folderType == null) {
                    statement.b0(3);
                } else {
                    statement.o(3, entity.folderType);
                }

                if (entity.fileSize == null) {
                    statement.b0(4);
                } else {
                    statement.o(4, entity.fileSize);
                }

                if (entity.fileDate == null) {
                    statement.b0(5);
                } else {
                    statement.o(5, entity.fileDate);
                }

                // the icon is stored as PNG bytes
                byte[] _tmp;
                Bitmap appIcon = entity.appIcon;
                if (appIcon == null) {
                    _tmp = null;
                } else {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // PNG ignores the quality argument. The bytes are decoded again with
                    // BitmapFactory when read.
                    appIcon.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    _tmp = stream.toByteArray();
                }
                if (_tmp == null) {
                    statement.b0(6);
                } else {
                    statement.R(_tmp, 6);
                }

                // Booleans are stored as 1 or 0. Readers treat any non-zero value as true.
                long _tmp_1 = entity.isSelected ? 1L : 0L;
                statement.E(7, _tmp_1);

                if (entity.loginId == null) {
                    statement.b0(8);
                } else {
                    statement.o(8, entity.loginId);
                }
            }
        };
    }

    @Override
    public Object insertFile(BackupItem fileModel, rb.d_2<? super k_2> $completion) {
        // inserts the item inside a transaction
        class InsertCallable implements Callable<k_2> {
            @Override
            public k_2 call() {
                // The insert runs between c() and j(). j() sits in finally, so it runs even when
                // the insert throws. n() is reached only if the insert returned.
                database.c();
                try {
                    insertionAdapter.e(fileModel);
                    database.n();
                    return k_2.a;
                } finally {
                    database.j();
                }
            }
        }
        InsertCallable insertCallable = new InsertCallable();
        Object result;
        // When both l() and i() hold, the callable runs here on the calling thread. Otherwise it
        // is handed to a dispatcher.
        if (database.l() && database.i()) {
            result = insertCallable.call();
        } else {
            d0_2 transactionElement = $completion.getContext().a(d0_2.w);
            Map<String, Object> backingFieldMap = database.k;
            // The dispatcher is built once from database.c and cached in this map under the key.
            // Later inserts reuse the cached one.
            Object transactionDispatcher = backingFieldMap.get("TransactionDispatcher");
            if (transactionDispatcher == null) {
                e0_2 transactionExecutor = database.c;
                if ((Object) transactionExecutor instanceof m0_2) {
                    m0_2 dispatcherExecutor = (m0_2) (Object) transactionExecutor;
                }
                transactionDispatcher = new v0_2(transactionExecutor);
                backingFieldMap.put("TransactionDispatcher", transactionDispatcher);
            }
            result = ab.e_2.t($completion, (hc.y_2) transactionDispatcher, new u1.e_2(insertCallable, null));
        }
        return result;
    }

    @Override
    public Object getFiles(final String loginId, rb.d_2<? super List<BackupItem>> $completion) {
        String sql = "Select * from FilesModelTable where loginId=?";
        // The argument count 1 matches the single ? in the SQL.
        final y_2 statement = y_2.a(1, sql);
        int argIndex = 1;
        statement.o(argIndex, loginId);

        CancellationSignal cancellationSignal = new CancellationSignal();
        class FilesQueryCallable implements Callable<List<BackupItem>> {
            @Override
            public final List<BackupItem> call() {
                // The cursor is closed and statement.b() called in finally, so both happen whether
                // the read succeeds or throws. Unlike the observed queries, this statement is used
                // once.
                final Cursor cursor = database.m(statement);
                try {
                    final int columnIndexOrThrow = w1.b_2.a(cursor, "fileName");
                    final int columnIndexOrThrow2 = w1.b_2.a(cursor, "filePath");
                    final int columnIndexOrThrow3 = w1.b_2.a(cursor, "folderType");
                    final int columnIndexOrThrow4 = w1.b_2.a(cursor, "fileSize");
                    final int columnIndexOrThrow5 = w1.b_2.a(cursor, "fileDate");
                    final int columnIndexOrThrow6 = w1.b_2.a(cursor, "appIcon");
                    final int columnIndexOrThrow7 = w1.b_2.a(cursor, "isSelected");
                    final int columnIndexOrThrow8 = w1.b_2.a(cursor, "loginId");
                    // The list is sized to the row count, so an empty result yields an empty list,
                    // never null.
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

                        // A blob that BitmapFactory cannot decode yields a null icon rather than
                        // an exception.
                        Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        // isSelected has no null check. A NULL stored there reads as 0, so the
                        // item comes back unselected.
                        boolean boolFile = cursor.getInt(columnIndexOrThrow7) != 0;

                        String string6;
                        if (cursor.isNull(columnIndexOrThrow8)) {
                            string6 = null;
                        } else {
                            string6 = cursor.getString(columnIndexOrThrow8);
                        }

                        // Arguments are passed in the same field order the insert binds them.
                        BackupItem item = new BackupItem(string, string2, string3, string4, string5, bitmap, boolFile, string6);
                        result.add(item);
                    }

                    return result;
                } finally {
                    cursor.close();
                    statement.b();
                }
            }
        }
        FilesQueryCallable queryCallable = new FilesQueryCallable();
        Object result;
        // Same rule as insertFile: run in place when l() and i() both hold.
        if (database.l() && database.i()) {
            result = queryCallable.call();
        } else {
            // run the query on the query dispatcher; cancelling the call cancels the signal and the job
            d0_2 transactionElement = $completion.getContext().a(d0_2.w);
            Map<String, Object> backingFieldMap = database.k;
            // Reads use a dispatcher cached under its own key and built from database.b. Inserts
            // use database.c, so the two never share a dispatcher.
            Object queryDispatcher = backingFieldMap.get("QueryDispatcher");
            if (queryDispatcher == null) {
                Executor queryExecutor = database.b;
                if (queryExecutor instanceof m0_2) {
                    m0_2 dispatcherExecutor = (m0_2) queryExecutor;
                }
                queryDispatcher = new v0_2(queryExecutor);
                backingFieldMap.put("QueryDispatcher", queryDispatcher);
            }
            f_2 dispatcherContext = (hc.y_2) queryDispatcher;
            // The caller suspends on this continuation until the block started below resumes it.
            i_2<Object> continuation = new i_2<>(1, p.e($completion));
            continuation.t();
            g_2 block = new g_2(queryCallable, continuation, null);
            c0_2 start = c0_2.DEFAULT;
            f_2 context = hc.w_2.a(rb.g_2.w, dispatcherContext, true);
            kotlinx.coroutines.scheduling.c_2 defaultDispatcher = n0_2.a;
            if (context != defaultDispatcher && context.a(rb.e_2.a_2.w) == null) {
                context = context.W(defaultDispatcher);
            }
            t1 job;
            if (start.isLazy()) {
                job = new k1_2(context, block);
            } else {
                job = new t1(context, true);
            }
            start.invoke(block, job, job);
            // Registered after the job starts, so a cancellation arriving at any point can reach
            // both the signal and the job.
            continuation.v(new u1.f_2(cancellationSignal, job));
            result = continuation.s();
            sb.a_2 suspended = sb.a_2.COROUTINE_SUSPENDED;
        }
        return result;
    }

    @Override
    public z_2 observeFiles(String loginId) {
        String sql = "Select * from FilesModelTable where loginId=?";
        // This statement outlives each query. FilesListCallable reuses it on every call and only
        // calls b() on it in finalize.
        y_2 statement = y_2.a(1, sql);
        int inv = 1;
        {
            statement.o(inv, loginId);
        }
        // The table names listed here must stay in step with the table the SQL reads if the query
        // changes.
        return this.database.e.b(
                new String[]{"FilesModelTable"},
                new FilesListCallable(this, statement));
    }

    @Override
    public z_2 observeCountByFolderType(String loginId, String folderType) {
        // COUNT(*) always returns exactly one row, holding 0 when nothing matches.
        String sql = "SELECT COUNT(*) FROM FilesModelTable WHERE loginId = ? AND folderType = ?";
        y_2 statement = y_2.a(2, sql);
        statement.o(1, loginId);
        statement.o(2, folderType);
        return this.database.e.b(
                new String[]{"FilesModelTable"},
                new CountCallable(this, statement));
    }
}
