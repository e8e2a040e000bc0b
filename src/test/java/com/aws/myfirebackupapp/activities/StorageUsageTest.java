package com.aws.myfirebackupapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.core.AccountUtils;

import com.amplifyframework.api.graphql.model.ModelMutation;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** Storage used and total: the phone's from StatFs and the user's cloud row, on the profile screen the drawer opens. */
@RunWith(RobolectricTestRunner.class)
public class StorageUsageTest {
    private static final long GB = 1024L * 1024 * 1024;

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void profileShowsPhoneAndCloudStorageUsedOverTotal() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        FirebaseAuth.getInstance().signInAnonymously();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        AccountUtils.saveUserEmail(app, "ann@example.com");
        CompletableFuture<Object> created = new CompletableFuture<>();
        Amplify.API.mutate(ModelMutation.create(BackupAppTable.builder().name(uid).id(uid)
                .totalSpace(String.valueOf(10 * GB)).spaceUsed(String.valueOf(GB)).build()),
                created::complete, created::completeExceptionally);
        created.get(20, TimeUnit.SECONDS);
        // An 8 GB phone (4 KB blocks) with 2 GB free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 8 * 262144, 2 * 262144, 2 * 262144);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.myProfileBtn, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        assertEquals("ann@example.com", profile.binding.emailText.getText().toString());
        assertEquals("6.00 GB/8.00 GB", profile.binding.storageText.getText().toString());
        assertEquals(75f, profile.binding.storageProgress.getProgress(), 0.01f);
        for (int i = 0; i < 100 && profile.binding.cloudStorageSize.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1.00 GB/10.00 GB", profile.binding.cloudStorageSize.getText().toString());
        assertEquals(10f, profile.binding.cloudStorageProgress.getProgress(), 0.01f);
        profile.binding.backButton.performClick();
        assertTrue(profile.isFinishing());
    }
}
