package com.aws.myfirebackupapp.fragments.cloudStorageFragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.core.AccountUtils;
import app.model.CachedFileItem;
import app.storage.browser.CloudImagesFragment;
import app.storage.browser.VideosFragment;

import com.amplifyframework.api.graphql.model.ModelMutation;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.activities.MainActivity;
import com.aws.myfirebackupapp.background_service.DownLoadService;
import com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments.CloudSelectedFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MainFragment;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** My Cloud from the main screen: the signed-in guest's items by kind, picked and downloaded. */
@RunWith(RobolectricTestRunner.class)
public class CloudFragmentTest {
    private String uid;

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        FirebaseAuth.getInstance().signInAnonymously();
        uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        AccountUtils.saveUserEmail(app, uid);
        CompletableFuture<Object> created = new CompletableFuture<>();
        Amplify.API.mutate(ModelMutation.create(BackupAppTable.builder().name(uid).id(uid)
                .totalSpace("1073741824").spaceUsed("10").build()), created::complete, created::completeExceptionally);
        created.get(20, TimeUnit.SECONDS);
        // Two backed-up images with their thumbnails, and another user's image.
        upload(uid + "/Images/a.jpg", "image a");
        upload(uid + "/Images/b.jpg", "image bb");
        upload(uid + "/ThumbnailImages/a.jpg", "thumb a");
        upload(uid + "/ThumbnailImages/b.jpg", "thumb b");
        upload("someone-else/Images/c.jpg", "not mine");
        upload("someone-else/ThumbnailImages/c.jpg", "not mine");
    }

    private static void upload(String key, String text) throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        Amplify.Storage.uploadInputStream(key, new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)),
                done::complete, done::completeExceptionally);
        done.get(20, TimeUnit.SECONDS);
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void listsTheUsersImagesAndDownloadsThePickedOnes() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment main = (MainFragment) current(activity);
        main.binding.cloudButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CloudFragment cloud = (CloudFragment) current(activity);

        // The images row opens the cloud tabs on the images page: the user's two images, not the other's.
        cloud.binding.fourthLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AllCloudFragment tabs = (AllCloudFragment) current(activity);
        assertEquals(0, tabs.binding.viewPager.getCurrentItem());
        CloudImagesFragment images = (CloudImagesFragment) tabs.getChildFragmentManager().findFragmentByTag("f0");
        RecyclerView list = images.binding.recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Set<String> keys = new HashSet<>();
        for (Object item : (java.util.List<?>) images.getViewModel().regionState.getValue()) {
            keys.add(((app.model.CachedFileItem) item).key);
        }
        assertEquals(Set.of(uid + "/Images/a.jpg", uid + "/Images/b.jpg"), keys);
        assertEquals(View.GONE, images.binding.progressBar.getVisibility());

        // The videos kind has nothing in the cloud: its page gets the empty listing.
        VideosFragment videos = (VideosFragment) tabs.getChildFragmentManager().findFragmentByTag("f1");
        waitFor(() -> videos.binding.recyclerView.getAdapter() != null);
        assertEquals(0, videos.binding.recyclerView.getAdapter().getItemCount());

        // Both images picked, then the selected screen's download button starts the download service.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 2; i++) {
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.isSelected).performClick();
        }
        tabs.binding.textView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CloudSelectedFragment selected = (CloudSelectedFragment) current(activity);
        assertEquals("Selected Data(0.01 KB)", selected.binding.secondText.getText().toString());
        selected.binding.firstText.performClick();
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService();
        assertNotNull(started);
        assertEquals(DownLoadService.class.getName(), started.getComponent().getClassName());

        // The service writes each file under Cloud Backup/<kind>/ and the app shows the downloaded screen.
        Robolectric.buildService(DownLoadService.class, started).create().startCommand(0, 1);
        File folder = new File(Environment.getExternalStorageDirectory(), "Cloud Backup/Images");
        waitFor(() -> R.id.downLoadedSuccessfulyFragment
                == NavHostFragment.findNavController(current(activity)).getCurrentDestination().getId());
        assertArrayEquals("image a".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(folder, "a.jpg").toPath()));
        assertArrayEquals("image bb".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(folder, "b.jpg").toPath()));
    }

    /** An item that fails to download is passed over: the next one still comes and the download ends. */
    @Test
    public void aFailedDownloadIsPassedOverAndTheRestStillCome() throws Exception {
        CachedFileItem gone = new CachedFileItem(uid + "/Images/gone.jpg", "noPath", 5, "", "Images");
        CachedFileItem kept = new CachedFileItem(uid + "/Images/b.jpg", "noPath", 8, "", "Images");
        gone.selected = kept.selected = true;
        DownLoadService service = Robolectric.buildService(DownLoadService.class).create().get();
        service.getRepository().pendingFiles.setValue(List.of(gone, kept));
        service.onStartCommand(null, 0, 1);
        waitFor(() -> Boolean.TRUE.equals(service.getRepository().downloadCompleted.getValue()));
        assertArrayEquals("image bb".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(
                new File(Environment.getExternalStorageDirectory(), "Cloud Backup/Images/b.jpg").toPath()));
    }

    @Test
    public void downloadWithNothingPickedStartsNoService() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((MainFragment) current(activity)).binding.cloudButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((CloudFragment) current(activity)).binding.fourthLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AllCloudFragment) current(activity)).binding.textView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CloudSelectedFragment selected = (CloudSelectedFragment) current(activity);
        assertEquals("Selected Data(0.00 KB)", selected.binding.secondText.getText().toString());
        selected.binding.firstText.performClick();
        assertEquals("No files selected", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService());
    }
}
