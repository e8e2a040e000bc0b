/*
 * Runs a prepared single-column query and returns its first cell as an Integer. The invalidation
 * tracker's LiveData built in FilesDaoImpl can re-run call() each time FilesModelTable changes,
 * reusing the same bound statement.
 */
package app.files.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

@SuppressWarnings("ALL")
public final class CountCallable implements Callable<Integer> {
    public final RoomSQLiteQuery statement;
    public final FilesDaoImpl dao;

    public CountCallable(FilesDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Integer call() {
        Cursor cursor = dao.database.query(statement, null);
        try {
            Integer result = null;
            // An empty result or a NULL first cell yields null rather than 0, so observers must
            // handle null.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // release() runs only here, so the statement stays usable for every re-run of call().
        statement.release();
    }
}
