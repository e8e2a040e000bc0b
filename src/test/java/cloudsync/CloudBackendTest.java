package cloudsync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.core.AccountUtils;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.aws.AWSApiPlugin;
import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.api.graphql.model.ModelMutation;
import com.amplifyframework.api.graphql.model.ModelQuery;
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.StorageItem;
import com.amplifyframework.storage.options.StorageDownloadFileOptions;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import com.amplifyframework.storage.options.StorageListOptions;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.result.StorageDownloadFileResult;
import com.amplifyframework.storage.result.StorageListResult;
import com.amplifyframework.storage.result.StorageRemoveResult;
import com.amplifyframework.storage.result.StorageUploadFileResult;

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
    private static boolean configured;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        // Amplify is one per process and configures once, as the app's start-up does it.
        if (!configured) {
            Amplify.addPlugin(new AWSCognitoAuthPlugin());
            Amplify.addPlugin(new AWSS3StoragePlugin());
            Amplify.addPlugin(new AWSApiPlugin());
            Amplify.configure(context);
            configured = true;
        }
        AccountUtils.saveUserEmail(context, "user@example.com");
    }

    private static <T> T await(CompletableFuture<T> future) throws Exception {
        return future.get(20, TimeUnit.SECONDS);
    }

    @Test
    public void backedUpFileIsListedDownloadedWithItsBytesAndRemoved() throws Exception {
        byte[] bytes = new byte[200_000];
        new Random(7).nextBytes(bytes);
        File local = new File(context.getCacheDir(), "photo.jpg");
        Files.write(local.toPath(), bytes);
        String prefix = AccountUtils.getUserEmail(context) + "/Images/";
        String key = prefix + "photo.jpg";

        List<Double> fractions = new CopyOnWriteArrayList<>();
        CompletableFuture<StorageUploadFileResult> uploaded = new CompletableFuture<>();
        Amplify.Storage.uploadFile(key, local, StorageUploadFileOptions.defaultInstance(),
                p -> fractions.add(p.getFractionCompleted()), uploaded::complete, uploaded::completeExceptionally);
        assertEquals(key, await(uploaded).getKey());
        assertTrue(fractions.size() > 1);
        assertEquals(1.0, fractions.get(fractions.size() - 1), 0.0);

        CompletableFuture<StorageListResult> listed = new CompletableFuture<>();
        Amplify.Storage.list(prefix, StorageListOptions.builder().build(), listed::complete, listed::completeExceptionally);
        List<StorageItem> items = await(listed).getItems();
        assertEquals(1, items.size());
        assertEquals(key, items.get(0).getKey());
        assertEquals(bytes.length, items.get(0).getSize());

        File target = new File(context.getExternalFilesDir("Download"), "photo.jpg");
        CompletableFuture<StorageDownloadFileResult> downloaded = new CompletableFuture<>();
        Amplify.Storage.downloadFile(key, target, StorageDownloadFileOptions.defaultInstance(), p -> { },
                downloaded::complete, downloaded::completeExceptionally);
        assertArrayEquals(bytes, Files.readAllBytes(await(downloaded).getFile().toPath()));

        CompletableFuture<StorageRemoveResult> removed = new CompletableFuture<>();
        Amplify.Storage.remove(key, removed::complete, removed::completeExceptionally);
        assertEquals(key, await(removed).getKey());
        CompletableFuture<StorageListResult> relisted = new CompletableFuture<>();
        Amplify.Storage.list(prefix, StorageListOptions.builder().build(), relisted::complete, relisted::completeExceptionally);
        assertTrue(await(relisted).getItems().isEmpty());

        // A removed key no longer downloads: the error consumer gets a StorageException.
        CompletableFuture<StorageDownloadFileResult> missing = new CompletableFuture<>();
        Amplify.Storage.downloadFile(key, target, StorageDownloadFileOptions.defaultInstance(), p -> { },
                missing::complete, missing::completeExceptionally);
        try {
            await(missing);
            throw new AssertionError("download of a removed key succeeded");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof StorageException);
        }
    }

    private static GraphQLResponse<BackupAppTable> call(boolean mutate, GraphQLRequest<BackupAppTable> request)
            throws Exception {
        CompletableFuture<GraphQLResponse<BackupAppTable>> done = new CompletableFuture<>();
        if (mutate) {
            Amplify.API.mutate(request, done::complete, (ApiException e) -> done.completeExceptionally(e));
        } else {
            Amplify.API.query(request, done::complete, (ApiException e) -> done.completeExceptionally(e));
        }
        return await(done);
    }

    @Test
    public void backupTableRowIsCreatedReadAndItsSpaceUsedUpdated() throws Exception {
        String email = AccountUtils.getUserEmail(context);
        // Built as the sign-in saves it: id and name are the email, 10 GB total, nothing used.
        BackupAppTable row = BackupAppTable.builder().name(email).id(email)
                .totalSpace("" + 10 * 1024 * 1024 * 1024L).spaceUsed("0").build();
        GraphQLResponse<BackupAppTable> created = call(true, ModelMutation.create(row));
        assertFalse(created.hasErrors());
        assertEquals(row, created.getData());

        BackupAppTable read = call(false, ModelQuery.get(BackupAppTable.class, email)).getData();
        assertEquals(row, read);

        // The uploads add to spaceUsed through a copy of the row, as the upload services do.
        BackupAppTable used = read.copyOfBuilder().spaceUsed(String.valueOf(Long.parseLong(read.getSpaceUsed()) + 150)).build();
        assertEquals("150", call(true, ModelMutation.update(used)).getData().getSpaceUsed());
        BackupAppTable reread = call(false, ModelQuery.get(BackupAppTable.class, email)).getData();
        assertEquals("150", reread.getSpaceUsed());
        assertEquals(email, reread.getName());
        assertEquals("10737418240", reread.getTotalSpace());

        // A second create of the same id and an update of an unknown id come back as errors.
        assertTrue(call(true, ModelMutation.create(row)).hasErrors());
        BackupAppTable stranger = BackupAppTable.builder().name("x").id("nobody").build();
        GraphQLResponse<BackupAppTable> notThere = call(true, ModelMutation.update(stranger));
        assertTrue(notThere.hasErrors());
        assertNull(call(false, ModelQuery.get(BackupAppTable.class, "nobody")).getData());
    }
}
