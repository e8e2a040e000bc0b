package com.aws.myfirebackupapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.core.AccountUtils;

import com.aws.myfirebackupapp.background_service.WorkerManagerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The automatic backup settings, opened from the drawer: one switch per kind, kept in the prefs. */
@RunWith(RobolectricTestRunner.class)
public class AutoBackUpActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private AutoBackUpActivity open() {
        ActivityController<AutoBackUpActivity> c = Robolectric.buildActivity(AutoBackUpActivity.class,
                new Intent(app, AutoBackUpActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    @Test
    public void aSwitchIsKeptAcrossARestartAndTurningItOffStopsTheService() {
        AccountUtils.saveUserEmail(app, "auto@example.com");
        AutoBackUpActivity activity = open();
        assertFalse(activity.binding.videosSwitch.isChecked());

        // Videos on: kept, and the automatic backup service is started.
        activity.binding.videosSwitch.performClick();
        assertTrue(AccountUtils.getAutoVideosEnabled(app));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WorkerManagerService.class.getName(), started.getComponent().getClassName());

        // A restarted screen shows videos on and the other kinds off.
        activity.finish();
        AutoBackUpActivity again = open();
        assertTrue(again.binding.videosSwitch.isChecked());
        assertFalse(again.binding.imagesSwitch.isChecked());

        // Off again: cleared, and with no kind left on the service is stopped.
        again.binding.videosSwitch.performClick();
        assertFalse(AccountUtils.getAutoVideosEnabled(app));
        assertEquals(WorkerManagerService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
