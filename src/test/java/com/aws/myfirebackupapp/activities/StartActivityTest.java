package com.aws.myfirebackupapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.aws.myfirebackupapp.utils.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The app's start: the launcher activity with the App as application. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StartActivityTest {

    private static final String[] PERMISSIONS = {
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO", "android.permission.POST_NOTIFICATIONS",
            "android.permission.READ_CONTACTS"};

    @Test
    public void startScreenRelabelsInTheChosenLanguageAndGetStartedLeavesForSignIn() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof App);
        ActivityController<StartActivity> controller =
                Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity start = controller.get();
        assertEquals("Get Started", start.binding.getStartedButton.getText().toString());
        assertEquals("Select Language", start.binding.selectLanguageText.getText().toString());
        assertEquals("Privacy Policy", start.binding.privacyPolicyText.getText().toString());

        // The language list, French chosen: the screen comes back in French.
        start.binding.selectLanguageText.performClick();
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = languages.getListView();
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        ShadowLooper.idleMainLooper();
        assertEquals("fr", start.getSharedPreferences("Settings", 0).getString("My_Lang", ""));
        start = controller.recreate().get();
        assertEquals("Commencer", start.binding.getStartedButton.getText().toString());
        assertEquals("Choisir la langue", start.binding.selectLanguageText.getText().toString());

        // Permissions granted and no one signed in: Get Started goes on to sign-in.
        shadowOf(app).grantPermissions(PERMISSIONS);
        start.binding.getStartedButton.performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals("com.aws.myfirebackupapp.activities.SignInActivity",
                next.getComponent().getClassName());
    }

    @Test
    public void noInternetDialogShowsWhileTheNetworkIsDown() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertFalse(start.permissionsRequested);
        // Without a network, Get Started stays on the start screen.
        shadowOf(app).grantPermissions(PERMISSIONS);
        start.binding.getStartedButton.performClick();
        assertEquals(null, shadowOf(start).getNextStartedActivity());
    }
}
