package app.files.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.aws.myfirebackupapp.room_db.FilesModelDatabase;

import java.util.List;

import app.model.BackupItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilesModelDatabaseTest {

    private static Object await(LiveData<?> liveData) throws InterruptedException {
        liveData.observeForever(value -> { });
        for (int i = 0; i < 200 && liveData.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return liveData.getValue();
    }

    /** The database is one per process, so the version-1 file is laid before the app first opens it. */
    @Test
    public void uploadedFilesAreRecordedPerUserAndCountedByKind() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("files_model_database"), null);
        old.execSQL("CREATE TABLE FilesModelTable (fileName TEXT, filePath TEXT, folderType TEXT, fileSize TEXT, "
                + "fileDate TEXT, isSelected INTEGER NOT NULL, loginId TEXT, PRIMARY KEY(filePath, loginId))");
        old.execSQL("INSERT INTO FilesModelTable VALUES (?, ?, ?, ?, ?, ?, ?)",
                new Object[]{"a.jpg", "/sdcard/a.jpg", "Images", "10", "1", 0, "old"});
        old.setVersion(1);
        old.close();

        FilesModelDao dao = FilesModelDatabase.getDatabase(context).filesModelDao();
        @SuppressWarnings("unchecked")
        List<BackupItem> migrated = (List<BackupItem>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getFiles("old", c));
        assertEquals(1, migrated.size());
        assertNull(migrated.get(0).appIcon);

        Bitmap icon = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        BackupItem photo = new BackupItem("a.jpg", "/sdcard/a.jpg", "Images", "10", "1", null, true, "me");
        BackupItem app = new BackupItem("App", "/data/app.apk", "Apps", "20", "pkg", icon, false, "me");
        BackupItem other = new BackupItem("b.jpg", "/sdcard/b.jpg", "Images", "30", "2", null, false, "you");
        for (BackupItem item : new BackupItem[]{photo, app, other, photo}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertFile(item, c));
        }

        @SuppressWarnings("unchecked")
        List<BackupItem> mine = (List<BackupItem>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getFiles("me", c));
        assertEquals(2, mine.size());
        assertEquals("/sdcard/a.jpg", mine.get(0).path);
        assertEquals(true, mine.get(0).selected);
        assertNull(mine.get(0).appIcon);
        assertEquals(2, mine.get(1).appIcon.getWidth());

        assertEquals(1, await(dao.observeCountByFolderType("me", "Images")));
        assertEquals(0, await(dao.observeCountByFolderType("me", "Videos")));
        assertEquals(1, ((List<?>) await(dao.observeFiles("you"))).size());

        // updateFile (the auto backup's write) rewrites the row with the same path and user only.
        photo.selected = false;
        BackupItem stranger = new BackupItem("c.jpg", "/sdcard/c.jpg", "Images", "5", "3", null, true, "me");
        for (BackupItem item : new BackupItem[]{photo, stranger}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.updateFile(item, c));
        }
        @SuppressWarnings("unchecked")
        List<BackupItem> updated = (List<BackupItem>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getFiles("me", c));
        assertEquals(2, updated.size());
        assertEquals(false, updated.get(0).selected);
        assertEquals("10", updated.get(0).size);
        assertEquals(2, updated.get(1).appIcon.getWidth());
    }
}
