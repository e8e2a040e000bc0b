package com.aws.myfirebackupapp.background_service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.core.AccountUtils;
import app.model.BackupItem;

import com.amplifyframework.api.graphql.model.ModelMutation;
import com.amplifyframework.api.graphql.model.ModelQuery;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Backing up picked items: the upload service a backup start sends, against the local cloud. */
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
    }

    private void createRow(String total, String used) throws Exception {
        CompletableFuture<Object> created = new CompletableFuture<>();
        Amplify.API.mutate(ModelMutation.create(BackupAppTable.builder().name(EMAIL).id(key)
                .totalSpace(total).spaceUsed(used).build()), created::complete, created::completeExceptionally);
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

    private BackupItem picked(String name, byte[] bytes) throws Exception {
        File file = new File(app.getFilesDir(), name);
        Files.write(file.toPath(), bytes);
        return new BackupItem(name, file.getPath(), "Images", String.valueOf(bytes.length),
                String.valueOf(file.lastModified()), null, true, EMAIL);
    }

    private ServiceController<UploadService> start(BackupItem... items) {
        Intent intent = new Intent(app, UploadService.class).putExtra("inputExtra", "0");
        ServiceController<UploadService> controller = Robolectric.buildService(UploadService.class, intent).create();
        for (BackupItem item : items) controller.get().getRepository().selectedImageList.add(item);
        return controller.startCommand(0, 1);
    }

    @Test
    public void uploadsPickedImagesToTheUsersFolderAndRecordsThem() throws Exception {
        createRow(String.valueOf(10L << 30), "0");
        byte[] one = {1, 2, 3};
        byte[] two = {4, 5, 6, 7, 8};
        UploadService service = start(picked("a.jpg", one), picked("b.jpg", two)).get();
        await(() -> service.pendingFiles.isEmpty());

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
}
