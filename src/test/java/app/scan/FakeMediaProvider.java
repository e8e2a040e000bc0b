package app.scan;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The device's MediaStore for tests: rows per table ("images", "video", "audio", "file"). */
public class FakeMediaProvider extends ContentProvider {
    public static final List<Map<String, Object>> images = new ArrayList<>();
    public static final List<Map<String, Object>> videos = new ArrayList<>();
    public static final List<Map<String, Object>> audios = new ArrayList<>();
    public static final List<Map<String, Object>> files = new ArrayList<>();

    public static void clear() {
        images.clear();
        videos.clear();
        audios.clear();
        files.clear();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String path = uri.getPath();
        List<Map<String, Object>> rows = path.contains("/images/") ? images
                : path.contains("/video/") ? videos : path.contains("/audio/") ? audios : files;
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map<String, Object> row : rows) {
            // The documents loader asks for one MIME type at a time: mime_type IN ('...')
            if (selection != null && !selection.contains("'" + row.get("mime_type") + "'")) continue;
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
