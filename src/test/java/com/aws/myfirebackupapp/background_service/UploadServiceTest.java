package com.aws.myfirebackupapp.background_service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.backup.ui.ImagesFragment;
import app.core.AccountUtils;
import app.model.BackupItem;

import com.amplifyframework.api.graphql.model.ModelMutation;
import com.amplifyframework.api.graphql.model.ModelQuery;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.activities.MainActivity;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.AllDataFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.DeviceProvider;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MainFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MyPhoneBrowseTest;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.BackUpSuccessfullFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.SelectedFragment;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Backing up picked images from "My Phone": the selected screen's upload starts the upload service. */
@RunWith(RobolectricTestRunner.class)
public class UploadServiceTest {
    private static final String EMAIL = "picker@example.com";
    private Application app;
    private String key;

    /** The signed-in user is process-wide: later tests start signed out. */
    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        AccountUtils.saveUserEmail(app, EMAIL);
        FirebaseAuth.getInstance().signInAnonymously();
        key = FirebaseAuth.getInstance().getCurrentUser().getUid();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.MANAGE_EXTERNAL_STORAGE");
        ShadowEnvironment.addExternalDir("sdcard");
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Robolectric.setupContentProvider(DeviceProvider.class, MediaStore.AUTHORITY);
        CompletableFuture<Object> created = new CompletableFuture<>();
        Amplify.API.mutate(ModelMutation.create(BackupAppTable.builder().name(EMAIL).id(key)
                .totalSpace(String.valueOf(10L << 30)).spaceUsed("0").build()), created::complete, created::completeExceptionally);
        created.get(20, TimeUnit.SECONDS);
    }

    static String spaceUsed(String key) throws Exception {
        CompletableFuture<BackupAppTable> row = new CompletableFuture<>();
        Amplify.API.query(ModelQuery.get(BackupAppTable.class, key),
                response -> row.complete(response.getData()), row::completeExceptionally);
        return row.get(20, TimeUnit.SECONDS).getSpaceUsed();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void uploadsPickedImagesToTheUsersFolderAndRecordsThem() throws Exception {
        byte[] one = {1, 2, 3};
        byte[] two = {4, 5, 6, 7, 8};
        MyPhoneBrowseTest.image(app, new File(app.getExternalFilesDir("DCIM"), "a.jpg"), one, 1);
        MyPhoneBrowseTest.image(app, new File(app.getExternalFilesDir("DCIM"), "b.jpg"), two, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QuickUploadServiceTest.awaitLoads(main);
        ((MainFragment) QuickUploadServiceTest.current(main)).binding.imagesButton.performClick();
        await(() -> true);
        AllDataFragment tabs = (AllDataFragment) QuickUploadServiceTest.current(main);
        RecyclerView list = MyPhoneBrowseTest.page(tabs, ImagesFragment.class).binding.recyclerView;
        MyPhoneBrowseTest.click(list, 0, R.id.isSelected);
        MyPhoneBrowseTest.click(list, 1, R.id.isSelected);
        tabs.binding.selectedFilesText.performClick();
        await(() -> true);
        ((SelectedFragment) QuickUploadServiceTest.current(main)).binding.actionButton.performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn)).performClick();
        Intent started = shadowOf(app).getNextStartedService();
        // Another tap while the upload service runs only says so and leaves it running.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = started.getComponent();
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(running));
        ((SelectedFragment) QuickUploadServiceTest.current(main)).binding.actionButton.performClick();
        assertEquals("already uploading files", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStoppedService());
        UploadService service = Robolectric.buildService(UploadService.class, started).create().startCommand(0, 1).get();
        await(() -> QuickUploadServiceTest.current(main) instanceof BackUpSuccessfullFragment);

        assertEquals(R.id.backUpSuccessfullFragment,
                NavHostFragment.findNavController(QuickUploadServiceTest.current(main)).getCurrentDestination().getId());
        File folder = new File((File) Amplify.Storage.getPlugin("awsS3StoragePlugin").getEscapeHatch(), "public/" + EMAIL + "/Images");
        assertArrayEquals(one, Files.readAllBytes(new File(folder, "a.jpg").toPath()));
        assertArrayEquals(two, Files.readAllBytes(new File(folder, "b.jpg").toPath()));
        // Space used grows by the bytes of the files uploaded.
        assertEquals("8", spaceUsed(key));
        List<BackupItem> recorded = kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> service.getRepository().filesModelDao.getFiles(EMAIL, cont));
        assertEquals(2, recorded.size());
    }

    private static BackupItem picked(File file) {
        return new BackupItem(file.getName(), file.getPath(), "Images", String.valueOf(file.length()), "", null, true, EMAIL);
    }

    /** Two picked pictures of one name from different folders are both kept in the cloud. */
    @Test
    public void sameNamedPicturesFromTwoFoldersAreBothKept() throws Exception {
        File first = new File(app.getExternalFilesDir("DCIM"), "a.jpg");
        File second = new File(app.getExternalFilesDir("Pictures"), "a.jpg");
        Files.write(first.toPath(), new byte[] {1, 2, 3});
        Files.write(second.toPath(), new byte[] {4, 5});
        UploadService service = Robolectric.buildService(UploadService.class).create().get();
        service.getRepository().selectedImageList.addAll(List.of(picked(first), picked(second)));
        service.onStartCommand(null, 0, 1);
        await(() -> Boolean.TRUE.equals(service.getRepository().backupCompleted.getValue()));
        File folder = new File((File) Amplify.Storage.getPlugin("awsS3StoragePlugin").getEscapeHatch(), "public/" + EMAIL + "/Images");
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(folder, "a.jpg").toPath()));
        assertArrayEquals(new byte[] {4, 5}, Files.readAllBytes(new File(folder, "a (1).jpg").toPath()));
    }

    /** When the space used cannot be written, the upload service ends without uploading. */
    @Test
    public void aFailedSpaceUpdateEndsTheUploadService() throws Exception {
        File api = (File) Amplify.API.getPlugin("awsAPIPlugin").getEscapeHatch();
        assertTrue(new File(api, "BackupAppTable/" + key + ".json.part").mkdirs());
        File picture = new File(app.getExternalFilesDir("DCIM"), "a.jpg");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        UploadService service = Robolectric.buildService(UploadService.class).create().get();
        service.getRepository().selectedImageList.add(picked(picture));
        service.onStartCommand(null, 0, 1);
        Intent[] stopped = new Intent[1];
        await(() -> (stopped[0] = shadowOf(app).getNextStoppedService()) != null);
        assertNotNull("the upload service goes on", stopped[0]);
        assertEquals(UploadService.class.getName(), stopped[0].getComponent().getClassName());
        assertEquals("0", spaceUsed(key));
        File folder = new File((File) Amplify.Storage.getPlugin("awsS3StoragePlugin").getEscapeHatch(), "public/" + EMAIL + "/Images");
        assertFalse(new File(folder, "a.jpg").exists());
    }
}
