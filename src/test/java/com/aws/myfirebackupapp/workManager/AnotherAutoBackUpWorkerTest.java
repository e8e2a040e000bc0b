package com.aws.myfirebackupapp.workManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.core.AccountUtils;
import app.model.BackupItem;
import app.scan.FakeMediaProvider;

import com.amplifyframework.api.graphql.model.ModelMutation;
import com.amplifyframework.api.graphql.model.ModelQuery;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.StorageItem;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.room_db.FilesModelDatabase;
import com.google.firebase.auth.FirebaseAuth;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** The scheduled automatic backup: only new items of the kinds switched on reach the cloud. */
@RunWith(RobolectricTestRunner.class)
public class AnotherAutoBackUpWorkerTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = ApplicationProvider.getApplicationContext();

    private String media(String name, int size) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), new byte[size]);
        return file.getPath();
    }

    private static Map<String, Object> row(String path, String size) {
        Map<String, Object> row = new HashMap<>();
        row.put("_data", path);
        row.put("title", new File(path).getName());
        row.put("_display_name", new File(path).getName());
        row.put("_size", size);
        row.put("mime_type", "application/octet-stream");
        row.put("date_added", "1");
        return row;
    }

    private static Set<String> cloud(String user) throws Exception {
        CompletableFuture<Set<String>> keys = new CompletableFuture<>();
        Amplify.Storage.list(user + "/", result -> {
            Set<String> names = new TreeSet<>();
            for (StorageItem item : result.getItems()) names.add(item.getKey());
            keys.complete(names);
        }, keys::completeExceptionally);
        return keys.get(20, TimeUnit.SECONDS);
    }

    @After
    public void tearDown() {
        // The sign-in and the media rows are process-wide; later tests start signed out, with no media.
        FirebaseAuth.getInstance().signOut();
        FakeMediaProvider.clear();
    }

    @Test
    public void backsUpOnlyNewItemsOfTheKindsSwitchedOn() throws Exception {
        // Signed in as guest; the account's row has room for the backup.
        FirebaseAuth.getInstance().signInAnonymously();
        String user = FirebaseAuth.getInstance().getCurrentUser().getUid();
        AccountUtils.saveUserEmail(app, user);
        CompletableFuture<Object> created = new CompletableFuture<>();
        Amplify.API.mutate(ModelMutation.create(BackupAppTable.builder().name(user).id(user)
                .totalSpace("1000000").spaceUsed("100").build()), created::complete, created::completeExceptionally);
        created.get(20, TimeUnit.SECONDS);

        // The phone: two images (one backed up before), a video and a song; all-files access given.
        ShadowEnvironment.addExternalDir(folder.getRoot().getPath());
        int uid = app.getApplicationInfo().uid;
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Robolectric.buildContentProvider(FakeMediaProvider.class).create("media");
        FakeMediaProvider.clear();
        String old = media("old.jpg", 10);
        FakeMediaProvider.images.add(row(old, "10"));
        FakeMediaProvider.images.add(row(media("new.jpg", 20), "20"));
        // A new.jpg of another folder is kept beside the first, not over it.
        folder.newFolder("other");
        FakeMediaProvider.images.add(row(media("other/new.jpg", 5), "5"));
        FakeMediaProvider.videos.add(row(media("clip.mp4", 30), "30"));
        FakeMediaProvider.audios.add(row(media("song.mp3", 40), "40"));
        BackupItem before = new BackupItem("old.jpg", old, "Images", "10", "noDate", null, false, user);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FilesModelDatabase.getDatabase(app).filesModelDao().insertFile(before, cont));

        // Images and videos on, audios off; the scheduled work runs as WorkManager runs it.
        app.getSharedPreferences("MyPrefs", 0).edit().putBoolean("AUTO_IMAGES", true).putBoolean("AUTO_VIDEOS", true).apply();
        Executor executor = Executors.newSingleThreadExecutor();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, executor, new WorkManagerTaskExecutor(executor),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(app, AnotherAutoBackUpWorker.class.getName(), params);
        assertTrue(worker.startWork().get(20, TimeUnit.SECONDS) instanceof ListenableWorker.Result.Success);
        Set<String> expected = new TreeSet<>(java.util.Arrays.asList(user + "/Images/new.jpg",
                user + "/Images/new (1).jpg", user + "/Videos/clip.mp4"));
        for (int i = 0; i < 300 && !cloud(user).equals(expected); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertEquals(expected, cloud(user));

        // The account's space used grew by the three new items.
        CompletableFuture<BackupAppTable> row = new CompletableFuture<>();
        Amplify.API.query(ModelQuery.get(BackupAppTable.class, user), r -> row.complete(r.getData()), row::completeExceptionally);
        assertEquals("155", row.get(20, TimeUnit.SECONDS).getSpaceUsed());
    }
}
