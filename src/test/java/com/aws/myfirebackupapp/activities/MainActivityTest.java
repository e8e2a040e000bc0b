package com.aws.myfirebackupapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import ads.AdContainerView;
import app.core.AccountUtils;
import app.ui.binding.MainBinding;

import com.aws.myfirebackupapp.utils.App;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The main screen, started as sign-in starts it, with a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MainActivityTest {
    private Application app;

    @Before
    public void signIn() {
        app = ApplicationProvider.getApplicationContext();
        FirebaseAuth.getInstance().signInAnonymously();
        AccountUtils.saveUserEmail(app, "main@example.com");
    }

    // The auth stand-in is one per process: the next test starts with no one signed in.
    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    private ActivityController<MainActivity> start() {
        ActivityController<MainActivity> c =
                Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private Intent pick(MainActivity main, int id) {
        main.binding.navigationView.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerItemsOpenWhatTheirBranchesSay() throws Exception {
        MainActivity main = start().get();
        // The drawer with its included app bar, whose title is bound both ways to the device name.
        MainBinding appBar = (MainBinding) main.binding.appBar;
        assertSame(main.binding, appBar.Q);
        main.viewModel.deviceName.setValue("My Phone");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("My Phone", appBar.titleText.getText().toString());
        appBar.titleText.setText("Tablet");
        assertEquals("Tablet", main.viewModel.deviceName.getValue());

        assertEquals(ProfileActivity.class.getName(), pick(main, R.id.myProfileBtn).getComponent().getClassName());
        assertEquals(PackageActivity.class.getName(), pick(main, R.id.packages).getComponent().getClassName());
        assertEquals(AutoBackUpActivity.class.getName(), pick(main, R.id.autoBackup).getComponent().getClassName());
        assertEquals(SetAppLockActivity.class.getName(), pick(main, R.id.appLock).getComponent().getClassName());
        assertEquals("market://details?id=" + main.getPackageName(), pick(main, R.id.rateUs).getDataString());
        assertEquals(main.getString(R.string.privacy_policy_url), pick(main, R.id.privacyPolicy).getDataString());

        // Sign out: the cached thumbnails go, the user is signed out, the start screen comes back.
        File thumbs = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "thumbs/a.jpg");
        assertTrue(thumbs.getParentFile().mkdirs() && thumbs.createNewFile());
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.signOut, 0);
        // The restart runs on a background thread: it starts the start screen, then finishes this one.
        for (int i = 0; i < 200 && !main.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(main.isFinishing());
        assertEquals(StartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(thumbs.getParentFile().exists());
    }

    @Test
    public void changeLanguageBringsTheScreenBackInTheChosenLanguage() {
        ActivityController<MainActivity> controller = start();
        MainActivity main = controller.get();
        assertEquals("Change Language", main.binding.navigationView.getMenu().findItem(R.id.changeLanguage).getTitle().toString());
        pick(main, R.id.changeLanguage);
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = languages.getListView();
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        shadowOf(Looper.getMainLooper()).idle();
        main = controller.recreate().get();
        Menu drawer = main.binding.navigationView.getMenu();
        assertEquals("Changer de langue", drawer.findItem(R.id.changeLanguage).getTitle().toString());
        assertEquals("Profil", drawer.findItem(R.id.myProfileBtn).getTitle().toString());
    }

    @Test
    public void adContainerHoldsTheLoadedAd() {
        MainActivity main = start().get();
        FrameLayout container = main.findViewById(R.id.adContainerView);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdContainerView);
    }
}
