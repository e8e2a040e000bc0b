package com.amplifyframework.api.aws.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.backup.ui.UploadStartCoroutineKt;
import app.core.AccountUtils;
import app.storage.browser.AppsFragment;
import app.storage.browser.ImagesFragment;

import com.amplifyframework.core.Amplify;
import com.aws.myfirebackupapp.activities.MainActivity;
import com.aws.myfirebackupapp.fragments.cloudStorageFragments.AllCloudFragment;
import com.aws.myfirebackupapp.fragments.cloudStorageFragments.CloudFragment;
import com.aws.myfirebackupapp.fragments.cloudStorageFragments.CloudFragmentTest;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MainFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.firebase.auth.FirebaseAuth;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** The app's observers under Amplify's names (b_2, c_2): each kind fills the screen that made it. */
@RunWith(RobolectricTestRunner.class)
public class AuthCallbacksTest {

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    private static MainActivity mainScreen() {
        FirebaseAuth.getInstance().signInAnonymously();
        AccountUtils.saveUserEmail(ApplicationProvider.<Application>getApplicationContext(),
                FirebaseAuth.getInstance().getCurrentUser().getUid());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment current(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void myCloudAppsPageListsTheItemAndTheEmptyAudiosPageShowsItsEmptyText() throws Exception {
        MainActivity activity = mainScreen();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // One app in the cloud, no audios.
        CompletableFuture<Object> done = new CompletableFuture<>();
        Amplify.Storage.uploadInputStream(uid + "/Apps/notes.apk", new ByteArrayInputStream(new byte[] {1, 2}), done::complete, done::completeExceptionally);
        done.get(20, TimeUnit.SECONDS);
        ((MainFragment) current(activity)).binding.cloudButton.performClick();
        // The apps row opens the tabs on the apps page; the audios tab is then picked.
        ((CloudFragment) current(activity)).binding.firstLayout.performClick();
        AllCloudFragment tabs = (AllCloudFragment) current(activity);
        AppsFragment apps = (AppsFragment) tabs.getChildFragmentManager().findFragmentByTag("f4");
        tabs.binding.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        ImagesFragment audios = (ImagesFragment) tabs.getChildFragmentManager().findFragmentByTag("f2");

        // b_2 kind 2: the listed app goes into the list, the spinner and empty text go.
        CloudFragmentTest.waitFor(() -> count(apps.binding.recyclerView) == 1);
        assertEquals(View.GONE, apps.binding.progressCircle.getVisibility());
        assertEquals(View.GONE, apps.binding.emptyText.getVisibility());
        // c_2 kind 3: the empty audios listing hides the spinner and shows the empty text.
        CloudFragmentTest.waitFor(() -> audios.binding.noFilesText.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, audios.binding.progressCircle.getVisibility());
        assertEquals(null, audios.binding.recyclerView.getAdapter());
    }

    @Test
    public void quickBackupShowsTheUploadStatusOnceTheUploadStarts() throws Exception {
        MainActivity activity = mainScreen();
        ((MainFragment) current(activity)).binding.quickBackUpButton.performClick();
        QuickBackupFragment quick = (QuickBackupFragment) current(activity);
        // c_2 kind 4, observed from the upload start: the status text follows the upload's.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                UploadStartCoroutineKt.uploadStartCoroutine(new Dialog(activity), quick, cont));
        assertEquals(activity.getString(R.string.uploadingStarting), quick.binding.statusText.getText().toString());
        quick.getViewModel().repository.uploadStatusText.setValue("Uploading Files 1/2");
        assertEquals("Uploading Files 1/2", quick.binding.statusText.getText().toString());
    }
}
