package cloudsync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.core.AccountUtils;
import app.model.CachedFileItem;
import app.ui.handlers.BackupItemConsumer;
import app.ui.handlers.QueryErrorLogger;
import app.ui.handlers.TodoResultConsumer;
import app.ui.handlers.UpdateSuccessConsumer;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.api.graphql.model.ModelMutation;
import com.amplifyframework.api.graphql.model.ModelQuery;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.options.StorageDownloadFileOptions;
import com.amplifyframework.storage.options.StorageListOptions;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.result.StorageDownloadFileResult;
import com.amplifyframework.storage.result.StorageRemoveResult;
import com.amplifyframework.storage.result.StorageUploadFileResult;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/** The cloud back end (Amplify Storage and API over the local stand-ins) as the app calls it. */
@RunWith(RobolectricTestRunner.class)
public class CloudBackendTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        AccountUtils.saveUserEmail(context, "user@example.com");
    }

    private static <T> T await(CompletableFuture<T> future) throws Exception {
        return future.get(20, TimeUnit.SECONDS);
    }

    private static File write(Context context, String name, int size, long seed) throws Exception {
        byte[] bytes = new byte[size];
        new Random(seed).nextBytes(bytes);
        File local = new File(context.getCacheDir(), name);
        Files.write(local.toPath(), bytes);
        return local;
    }

    private static void upload(String key, File local, List<Double> fractions) throws Exception {
        CompletableFuture<StorageUploadFileResult> uploaded = new CompletableFuture<>();
        Amplify.Storage.uploadFile(key, local, StorageUploadFileOptions.defaultInstance(),
                p -> fractions.add(p.getFractionCompleted()), uploaded::complete, uploaded::completeExceptionally);
        assertEquals(key, await(uploaded).getKey());
    }

    /** Lists the audio keys into the task through the app's consumers, as the cloud audio screen does. */
    private static void listAudios(String prefix, DownloadTask task) throws Exception {
        CompletableFuture<Void> done = new CompletableFuture<>();
        Amplify.Storage.list(prefix + "Audios/", StorageListOptions.builder().build(),
                r -> { new AudioListConsumer(task).accept(r); done.complete(null); },
                done::completeExceptionally);
        await(done);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backedUpFilesAreListedDownloadedWithTheirBytesAndRemoved() throws Exception {
        String prefix = AccountUtils.getUserEmail(context) + "/";
        File photo = write(context, "photo.jpg", 200_000, 7);
        File song = write(context, "song.mp3", 1000, 8);
        List<Double> fractions = new CopyOnWriteArrayList<>();
        upload(prefix + "Images/photo.jpg", photo, fractions);
        assertTrue(fractions.size() > 1);
        assertEquals(1.0, fractions.get(fractions.size() - 1), 0.0);
        upload(prefix + "Audios/song.mp3", song, new CopyOnWriteArrayList<>());

        DownloadTask task = new DownloadTask(context);
        listAudios(prefix, task);
        assertEquals(1, task.audioList.size());
        CachedFileItem listed = task.audioList.get(0);
        assertEquals(prefix + "Audios/song.mp3", listed.key);
        assertEquals("noPath", listed.url);
        assertEquals(1000, listed.size);
        assertSame(task.audioList, task.audioLiveData.getValue());
        // Listing again, with the entry checked in the screen, adds no second entry.
        listed.selected = true;
        listAudios(prefix, task);
        assertEquals(1, task.audioList.size());

        CachedFileItem image = new CachedFileItem(prefix + "Images/photo.jpg", "noPath", 200_000, "d", "Images");
        File target = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "photo.jpg");
        CompletableFuture<Void> downloaded = new CompletableFuture<>();
        Amplify.Storage.downloadFile(image.key, target, StorageDownloadFileOptions.defaultInstance(), p -> { },
                r -> { new DownloadImageConsumer(task, image, task.imagesList, task.imagesLiveData).accept(r);
                    downloaded.complete(null); },
                downloaded::completeExceptionally);
        await(downloaded);
        // The downloaded image joins the list on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(target.getAbsolutePath(), task.imagesList.get(0).url);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(target.toPath()));

        CompletableFuture<StorageRemoveResult> removed = new CompletableFuture<>();
        Amplify.Storage.remove(listed.key, removed::complete, removed::completeExceptionally);
        assertEquals(listed.key, await(removed).getKey());
        DownloadTask after = new DownloadTask(context);
        listAudios(prefix, after);
        assertTrue(after.audioList.isEmpty());

        // A removed key no longer downloads: the error consumer gets a StorageException.
        CompletableFuture<StorageDownloadFileResult> missing = new CompletableFuture<>();
        Amplify.Storage.downloadFile(listed.key, target, StorageDownloadFileOptions.defaultInstance(), p -> { },
                missing::complete, missing::completeExceptionally);
        try {
            await(missing);
            throw new AssertionError("download of a removed key succeeded");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof StorageException);
        }
    }

    /** Runs a model request with the app's response consumer in front and its error logger for failures. */
    private static GraphQLResponse<BackupAppTable> call(boolean mutate, GraphQLRequest<BackupAppTable> request,
                                                        Consumer appConsumer) throws Exception {
        CompletableFuture<GraphQLResponse<BackupAppTable>> done = new CompletableFuture<>();
        Consumer<GraphQLResponse<BackupAppTable>> onResponse = r -> {
            appConsumer.accept(r);
            done.complete(r);
        };
        Consumer<ApiException> onFailure = e -> {
            QueryErrorLogger.instance.accept(e);
            done.completeExceptionally(e);
        };
        if (mutate) {
            Amplify.API.mutate(request, onResponse, onFailure);
        } else {
            Amplify.API.query(request, onResponse, onFailure);
        }
        return await(done);
    }

    @Test
    public void backupTableRowIsCreatedReadAndItsSpaceUsedUpdated() throws Exception {
        String email = AccountUtils.getUserEmail(context);
        // Built as the sign-in saves it: id and name are the email, 10 GB total, nothing used.
        BackupAppTable row = BackupAppTable.builder().name(email).id(email)
                .totalSpace("" + 10 * 1024 * 1024 * 1024L).spaceUsed("0").build();
        GraphQLResponse<BackupAppTable> created = call(true, ModelMutation.create(row), new TodoResultConsumer(0));
        assertFalse(created.hasErrors());
        assertEquals(row, created.getData());

        // Read back as the app's suspending query does: the consumer resumes its continuation with the row.
        CompletableFuture<Object> resumed = new CompletableFuture<>();
        Continuation<BackupAppTable> continuation = new Continuation<BackupAppTable>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.complete(result);
            }
        };
        Amplify.API.query(ModelQuery.get(BackupAppTable.class, email), new BackupItemConsumer<>(continuation),
                QueryErrorLogger.instance);
        BackupAppTable read = (BackupAppTable) await(resumed);
        assertEquals(row, read);

        // The uploads add to spaceUsed through a copy of the row, as the upload services do.
        BackupAppTable used = read.copyOfBuilder().spaceUsed(String.valueOf(Long.parseLong(read.getSpaceUsed()) + 150)).build();
        assertEquals("150", call(true, ModelMutation.update(used), new UpdateSuccessConsumer()).getData().getSpaceUsed());
        BackupAppTable reread = call(false, ModelQuery.get(BackupAppTable.class, email), new TodoResultConsumer(0)).getData();
        assertEquals("150", reread.getSpaceUsed());
        assertEquals(email, reread.getName());
        assertEquals("10737418240", reread.getTotalSpace());

        // A second create of the same id and an update of an unknown id come back as errors.
        assertTrue(call(true, ModelMutation.create(row), new TodoResultConsumer(0)).hasErrors());
        BackupAppTable stranger = BackupAppTable.builder().name("x").id("nobody").build();
        GraphQLResponse<BackupAppTable> notThere = call(true, ModelMutation.update(stranger), new TodoResultConsumer(0));
        assertTrue(notThere.hasErrors());
        assertNull(call(false, ModelQuery.get(BackupAppTable.class, "nobody"), new TodoResultConsumer(0)).getData());
    }
}
