package com.aws.myfirebackupapp.viewModels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.aws.myfirebackupapp.room_db.FilesModelDatabase;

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
import app.datastore.flows.AccountNameErrorHandler;
import app.datastore.flows.AccountNameFlow;
import app.datastore.flows.AccountPhotoUrlErrorHandler;
import app.datastore.flows.AccountPhotoUrlFlow;
import app.datastore.flows.DataStoreRepository;
import app.datastore.flows.Repository;
import app.model.BackupItem;
import app.model.CachedFileItem;
import app.scan.AudioLoader;
import app.scan.ContactsLoader;
import app.scan.DocumentsLoader;
import app.scan.FakeMediaProvider;
import app.scan.ImagesLoader;
import app.scan.InstalledAppsLoader;
import app.scan.SelectionState;
import app.scan.VideosLoader;
import app.viewmodel.jobs.DeleteAllSelectedData1;
import app.viewmodel.jobs.DeleteAllSelectedData6;
import app.viewmodel.jobs.DeleteAllSelectedData7;
import app.viewmodel.jobs.DeleteAllSelectedData8;
import app.viewmodel.jobs.FetchAllData1;
import app.viewmodel.jobs.FetchAllData2;
import app.viewmodel.jobs.FetchAllData3;
import app.viewmodel.jobs.FetchAllData4;
import app.viewmodel.jobs.FetchAllData5;
import app.viewmodel.jobs.FetchAllData6;
import cloudsync.DownloadTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The main screen's view model built as the app builds it, its jobs and the account store behind the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private DataStoreRepository dataStore;
    private MainViewModel viewModel;
    private Repository repository;

    /** The phone's contacts for tests: one row a phone number. */
    public static class FakeContacts extends ContentProvider {
        static final Object[][] rows = {{"k1", "Ann", "555-1", null}, {"k2", null, "555-2", null}, {"k3", "Bob", "555-3", null}};

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"lookup", "display_name", "data1", "photo_uri"});
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws IOException {
        app = ApplicationProvider.getApplicationContext();
        AccountUtils.saveUserEmail(app, "me@example.com");
        FakeMediaProvider.clear();
        Robolectric.buildContentProvider(FakeMediaProvider.class).create("media");
        Robolectric.buildContentProvider(FakeContacts.class).create("com.android.contacts");
        ShadowEnvironment.addExternalDir(folder.getRoot().getPath());
        int uid = app.getApplicationInfo().uid;
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(),
                new BitmapDrawable(app.getResources(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        FakeMediaProvider.images.add(row(file("a.jpg", 1024), "a.jpg", "1024", "image/jpeg"));
        FakeMediaProvider.images.add(row(file("b.jpg", 1024), "b.jpg", "1024", "image/jpeg"));
        FakeMediaProvider.videos.add(row("/sdcard/DCIM/clip.mp4", "clip", "2048", "video/mp4"));
        FakeMediaProvider.audios.add(row("/sdcard/Music/song.mp3", "song", "2048", "audio/mpeg"));
        FakeMediaProvider.files.add(row(file("report.pdf", 512), "report", "512", "application/pdf"));

        // As the app's graph builds them: one selection shared by the loaders, a DownloadTask, the files DAO.
        SelectionState selection = new SelectionState(app);
        repository = new Repository(app, new DownloadTask(app), new ImagesLoader(app, selection), new VideosLoader(app, selection),
                new AudioLoader(app, selection), new DocumentsLoader(app, selection), new InstalledAppsLoader(app, selection),
                new ContactsLoader(app, selection), selection,
                Room.inMemoryDatabaseBuilder(app, FilesModelDatabase.class).build().filesModelDao());
        dataStore = new DataStoreRepository(app);
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new MainViewModel(app, repository, dataStore);
            }
        };
        viewModel = new ViewModelProvider(new ViewModelStore(), factory).get(MainViewModel.class);
    }

    @After
    public void tearDown() {
        FakeMediaProvider.clear();
    }

    private String file(String name, int length) throws IOException {
        File f = folder.newFile(name);
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            raf.setLength(length);
        }
        return f.getPath();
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

    /** Runs a job of the view model as MainActivity does: launched in viewModelScope on IO; waits for it. */
    private void run(Function2<Object, Object, Object> job) throws InterruptedException {
        Job launched = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (Function2) job);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> launched.join(c));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object first(Flow<?> flow) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(flow, c));
    }

    private static Object await(LiveData<?> liveData) throws InterruptedException {
        liveData.observeForever(value -> { });
        for (int i = 0; i < 300 && liveData.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return liveData.getValue();
    }

    @Test
    public void fetchJobsLoadEachKindIntoTheMainScreensLists() throws Exception {
        run(new FetchAllData1(viewModel, null));
        run(new FetchAllData2(viewModel, null));
        run(new FetchAllData3(viewModel, null));
        run(new FetchAllData4(viewModel, null));
        run(new FetchAllData5(viewModel, null));
        run(new FetchAllData6(viewModel, null));

        assertEquals(2, ((List<?>) viewModel.deviceNameSetter.getValue()).size());
        assertEquals("(0/2)", viewModel.bucketText.getValue());
        assertEquals("clip.mp4", ((BackupItem) ((List<?>) viewModel.prefixState.getValue()).get(0)).name);
        assertEquals("song.mp3", ((BackupItem) ((List<?>) viewModel.timeoutState.getValue()).get(0)).name);
        assertEquals("report.pdf", ((BackupItem) ((List<?>) viewModel.lastBackupState.getValue()).get(0)).name);
        assertFalse(((List<?>) viewModel.queueState.getValue()).isEmpty());
        // A phone row without a name is counted but not listed.
        assertEquals(2, ((List<?>) viewModel.verifyState.getValue()).size());
        assertEquals("(0/3)", viewModel.verifyText.getValue());
    }

    @Test
    public void selectAllRaisesTheSelectedCountAndRemovingAnItemLowersIt() throws Exception {
        // Nothing loaded yet: select-all does nothing and the kind stays disabled.
        repository.updateSelection(1);
        assertEquals(0, repository.selectedData.selectedCount);
        assertEquals(Boolean.FALSE, viewModel.secretKeyFlag.getValue());

        run(new FetchAllData1(viewModel, null));
        repository.updateSelection(1);
        repository.updateSelection(1); // already all selected: no second add
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, repository.selectedData.selectedCount);
        assertEquals("Selected Data 2.00 KB", viewModel.keyText.getValue());
        assertEquals(Boolean.TRUE, viewModel.secretKeyFlag.getValue());

        viewModel.settingsStore = repository.imagesFetcher.items.get(0);
        run(new DeleteAllSelectedData8(viewModel, null));
        assertEquals(1, repository.selectedData.selectedCount);
        assertEquals("(1)", repository.selectedData.selectedCountText.getValue());
        assertEquals("Selected Data 1.00 KB", viewModel.keyText.getValue());
        run(new DeleteAllSelectedData8(viewModel, null)); // no longer selected: nothing more is taken off
        assertEquals(1, repository.selectedData.selectedCount);
    }

    @Test
    public void deleteAllSelectedJobsUncheckItemsAndEmptyTheSelections() throws Exception {
        run(new FetchAllData1(viewModel, null));
        run(new FetchAllData6(viewModel, null));
        BackupItem item = repository.imagesFetcher.items.get(0);
        item.selected = true;
        repository.selectedData.checkFile(item);
        repository.imagesFetcher.selectedCount = 1;
        // One contact picked on its own (the contacts screen adds it to the list), then all.
        repository.selectedData.selectedContacts.add(repository.contactsFetcher.items.get(0));
        repository.updateSelection(6);
        assertEquals(2, repository.selectedData.selectedContacts.size());
        assertEquals(2, repository.selectedData.selectedContactsCount);

        run(new DeleteAllSelectedData1(viewModel, null));
        assertFalse(item.selected);
        assertTrue(repository.selectedImageList.isEmpty());
        assertEquals("(0/2)", viewModel.bucketText.getValue());

        run(new DeleteAllSelectedData6(viewModel, null));
        assertTrue(((List<?>) viewModel.portState.getValue()).isEmpty());
        assertEquals(0, repository.selectedData.selectedContactsCount);

        repository.selectedData.checkedFiles.add(item);
        run(new DeleteAllSelectedData7(viewModel, null));
        assertTrue(((List<?>) viewModel.hostState.getValue()).isEmpty());
    }

    @Test
    public void cloudItemsArePickedOnceAndDropped() {
        CachedFileItem cloudItem = new CachedFileItem("u/Images/a.jpg", "noPath", 10L, "d", "Images");
        viewModel.selectItem(cloudItem);
        viewModel.selectItem(cloudItem);
        assertEquals(1, viewModel.selectedItems.getValue().size());
        assertTrue(cloudItem.selected);
        viewModel.deselectItem(cloudItem);
        assertTrue(viewModel.selectedItems.getValue().isEmpty());
    }

    @Test
    public void accountNameAndPhotoSetAtSignInReachTheDrawer() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dataStore.setAccountName("Ann Lee", c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dataStore.setAccountPhotoUrl("https://example.com/a.png", c));

        assertEquals("Ann Lee", first(new AccountNameFlow(AccountNameErrorHandler.INSTANCE.catchOn(dataStore.dataStore.getData()))));
        assertEquals("Ann Lee", await(viewModel.folderState));
        assertEquals("https://example.com/a.png", await(viewModel.fileState));
    }

    @Test
    public void failedReadShowsDefaultsAndOtherFailuresPropagate() throws Exception {
        Flow<Preferences> unreadable = (collector, c) -> sneakyThrow(new IOException("disk"));
        assertEquals("no name", first(new AccountNameFlow(AccountNameErrorHandler.INSTANCE.catchOn(unreadable))));
        assertEquals("?", first(new AccountPhotoUrlFlow(AccountPhotoUrlErrorHandler.INSTANCE.catchOn(unreadable))));

        IllegalStateException bug = new IllegalStateException("bug");
        try {
            first(new AccountNameFlow(AccountNameErrorHandler.INSTANCE.catchOn((collector, c) -> { throw bug; })));
            fail();
        } catch (IllegalStateException e) {
            assertSame(bug, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> Object sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
