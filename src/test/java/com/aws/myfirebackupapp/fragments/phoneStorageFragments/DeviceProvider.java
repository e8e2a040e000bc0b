package com.aws.myfirebackupapp.fragments.phoneStorageFragments;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

/** The device's media and contacts providers for tests: one SQLite table per content path. */
public class DeviceProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        return true;
    }

    private static String table(Uri uri) {
        return "t_" + TextUtils.join("_", uri.getPathSegments());
    }

    @Override public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (_id INTEGER PRIMARY KEY, "
                + TextUtils.join(", ", values.keySet()) + ")");
        return Uri.withAppendedPath(uri, String.valueOf(db.insertOrThrow(table, null, values)));
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        String table = table(uri);
        try (Cursor known = db.rawQuery("SELECT name FROM sqlite_master WHERE name = ?", new String[]{table})) {
            if (known.getCount() == 0) {
                return new MatrixCursor(projection == null ? new String[]{"_id"} : projection);
            }
        }
        return db.query(table, projection, selection, args, null, null, order);
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
