package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.AccountUtils;
import app.model.BackupItem;

@RunWith(RobolectricTestRunner.class)
public class LoadersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private SelectionState selection;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        FakeMediaProvider.clear();
        Robolectric.buildContentProvider(FakeMediaProvider.class).create("media");
        selection = new SelectionState(app);
        AccountUtils.saveUserEmail(app, "me@example.com");
    }

    @After
    public void tearDown() {
        FakeMediaProvider.clear();
    }

    private File file(String name, int length) throws IOException {
        File f = folder.newFile(name);
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            raf.setLength(length);
        }
        return f;
    }

    private static Map<String, Object> row(String data, String title, String size, String mime) {
        Map<String, Object> row = new HashMap<>();
        row.put("_data", data);
        row.put("title", title);
        row.put("_display_name", title);
        row.put("_size", size);
        row.put("mime_type", mime);
        row.put("date_added", "1");
        return row;
    }

    /** All-files access (Android 11 and above) given or refused to the app. */
    private void storageAccess(boolean allowed) {
        ShadowEnvironment.addExternalDir(folder.getRoot().getPath());
        int uid = app.getApplicationInfo().uid;
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                uid, app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void imagesOnDiskAreListedWithFormattedTotals() throws IOException {
        storageAccess(true);
        File photo = file("photo.jpg", 1024);
        FakeMediaProvider.images.add(row(photo.getPath(), "photo.jpg", "1024", "image/jpeg"));
        // A MediaStore row whose file is gone counts in the totals but is not listed.
        FakeMediaProvider.images.add(row("/sdcard/gone.jpg", "gone.jpg", "1024", "image/jpeg"));
        ImagesLoader loader = new ImagesLoader(app, selection);

        List<BackupItem> items = loader.loadImages();
        idle();

        assertEquals(1, items.size());
        BackupItem item = items.get(0);
        assertEquals("photo.jpg", item.name);
        assertEquals(photo.getPath(), item.path);
        assertEquals("Images", item.category);
        assertEquals("1024", item.size);
        assertEquals("me@example.com", item.loginId);
        assertEquals(items, loader.results.getValue());
        assertEquals("2.00 KB", loader.usedSizeLabel.getValue());
        assertEquals("(0/2)", loader.countLabel.getValue());
        assertEquals("(2)", loader.countSummary.getValue());
    }

    @Test
    public void imagesWithoutStorageAccessGiveAnEmptyList() throws IOException {
        storageAccess(false);
        FakeMediaProvider.images.add(row(file("a.jpg", 10).getPath(), "a.jpg", "10", "image/jpeg"));
        ImagesLoader loader = new ImagesLoader(app, selection);

        assertTrue(loader.loadImages().isEmpty());
        idle();
        assertTrue(loader.results.getValue().isEmpty());
        assertEquals("(0/0)", loader.countLabel.getValue());
    }

    @Test
    public void videosAreListedAndNoneGivesAnEmptyList() {
        VideosLoader empty = new VideosLoader(app, selection);
        assertTrue(empty.loadVideos().isEmpty());
        idle();
        assertEquals("0.00 KB", empty.usedSizeLabel.getValue());

        FakeMediaProvider.videos.add(row("/sdcard/DCIM/clip.mp4", "clip", "3145728", "video/mp4"));
        VideosLoader loader = new VideosLoader(app, selection);
        List<BackupItem> items = loader.loadVideos();
        idle();
        assertEquals(1, items.size());
        assertEquals("clip.mp4", items.get(0).name);
        assertEquals("Videos", items.get(0).category);
        assertEquals("3.00 MB", loader.usedSizeLabel.getValue());
        assertEquals("(0/1)", loader.countLabel.getValue());
    }

    @Test
    public void audioRowsWithoutTitleOrSizeAreSkipped() {
        FakeMediaProvider.audios.add(row("/sdcard/Music/song.mp3", "song", "2048", "audio/mpeg"));
        FakeMediaProvider.audios.add(row("/sdcard/Music/notitle.mp3", null, "2048", "audio/mpeg"));
        FakeMediaProvider.audios.add(row("/sdcard/Music/nosize.mp3", "nosize", null, "audio/mpeg"));
        AudioLoader loader = new AudioLoader(app, selection);

        List<BackupItem> items = loader.loadAudios();
        idle();

        assertEquals(1, items.size());
        assertEquals("song.mp3", items.get(0).name);
        assertEquals("Audios", items.get(0).category);
        assertEquals(1, loader.audioCount);
        assertEquals("2.00 KB", loader.usedSizeLabel.getValue());
    }

    @Test
    public void documentsAreListedByMimeTypeOnly() throws IOException {
        File pdf = file("report.pdf", 512);
        File png = file("picture.png", 512);
        FakeMediaProvider.files.add(row(pdf.getPath(), "report", "512", "application/pdf"));
        FakeMediaProvider.files.add(row(png.getPath(), "picture", "512", "image/png"));
        DocumentsLoader loader = new DocumentsLoader(app, selection);

        List<BackupItem> items = loader.loadDocuments();
        idle();

        assertEquals(1, items.size());
        assertEquals("report.pdf", items.get(0).name);
        assertEquals("Documents", items.get(0).category);
        assertEquals("(1)", loader.countSummary.getValue());
        assertEquals("0.50 KB", loader.usedSizeLabel.getValue());
    }

    private void setIcon(String packageName) {
        shadowOf(app.getPackageManager()).setApplicationIcon(packageName,
                new BitmapDrawable(app.getResources(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    private PackageInfo installApp(String packageName, String label, File apk, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        setIcon(packageName);
        return info;
    }

    @Test
    public void installedUserAppsAreListedAndSystemAppsSkipped() throws IOException {
        File apk = file("notes.apk", 2048);
        installApp("com.example.notes", "Notes", apk, 0);
        installApp("com.example.system", "System", file("system.apk", 4096), ApplicationInfo.FLAG_SYSTEM);
        setIcon(app.getPackageName()); // the app itself is installed too
        InstalledAppsLoader loader = new InstalledAppsLoader(app, selection);

        List<BackupItem> items = loader.loadInstalledApps();
        idle();

        BackupItem notes = null;
        for (BackupItem item : items) {
            assertTrue(!item.name.equals("System.apk"));
            if (item.name.equals("Notes.apk")) notes = item;
        }
        assertEquals(apk.getPath(), notes.path);
        assertEquals("Apps", notes.category);
        assertEquals("2048", notes.size);
        assertTrue(notes.appIcon.getWidth() > 0);
        assertEquals("(" + items.size() + ")", loader.appCountLabel.getValue());
    }
}
