package com.aws.myfirebackupapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.aws.myfirebackupapp.utils.App;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The app lock: passcode set on the key pad, asked at the next start, switched off again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppLockTest {

    private static final String[] PERMISSIONS = {
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO", "android.permission.POST_NOTIFICATIONS",
            "android.permission.READ_CONTACTS"};

    private final Application app = ApplicationProvider.getApplicationContext();

    private static void press(View... keys) {
        for (View key : keys) {
            key.performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    private <T extends Activity> T follow(Activity from, Class<T> kind) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(kind.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(kind, next).setup().get();
    }

    private Intent getStarted() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.binding.getStartedButton.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void passcodeSetLocksTheNextStartAndOnlyTheRightCodePasses() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        FirebaseAuth.getInstance().signInAnonymously();
        SharedPreferences prefs = app.getSharedPreferences("MyPrefs", 0);

        // No passcode yet: the switch is refused.
        SetAppLockActivity settings = Robolectric.buildActivity(SetAppLockActivity.class).setup().get();
        press(settings.binding.lockSwitch);
        assertEquals("First set Password", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.binding.lockSwitch.isChecked());
        assertFalse(prefs.contains("CHECK_LOCKED"));

        // 1 2 3 5, delete, 4, confirm: the passcode 1234 is saved.
        press(settings.binding.passcodeButton);
        assertTrue(settings.isFinishing());
        PasscodeActivity pad = follow(settings, PasscodeActivity.class);
        press(pad.binding.keyOne, pad.binding.keyTwo, pad.binding.keyThree, pad.binding.keyFive);
        assertEquals("5", pad.binding.fourthDigitText.getText().toString());
        press(pad.binding.deleteButton);
        assertEquals("", pad.binding.fourthDigitText.getText().toString());
        press(pad.binding.keyFour, pad.binding.clearButton);
        assertEquals("1234", prefs.getString("PASSWORD", null));
        assertEquals("Password saved", ShadowToast.getTextOfLatestToast());
        assertTrue(pad.isFinishing());

        // Back on the settings, the lock goes on; the next start opens the locked screen.
        settings = follow(pad, SetAppLockActivity.class);
        press(settings.binding.lockSwitch);
        assertTrue(prefs.getBoolean("CHECK_LOCKED", false));
        Intent locked = getStarted();
        assertEquals(AppLockedActivity.class.getName(), locked.getComponent().getClassName());

        // A wrong code stays; after a delete and the right last digit, the app opens.
        AppLockedActivity lock = Robolectric.buildActivity(AppLockedActivity.class, locked).setup().get();
        press(lock.binding.keyOne, lock.binding.keyTwo, lock.binding.keyThree, lock.binding.keyNine,
                lock.binding.clearButton);
        assertEquals(null, shadowOf(lock).getNextStartedActivity());
        press(lock.binding.deleteButton, lock.binding.keyFour, lock.binding.clearButton);
        assertEquals("4", lock.binding.fourthDigitText.getText().toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(lock).getNextStartedActivity().getComponent().getClassName());

        // Lock off: the next start no longer asks.
        settings = Robolectric.buildActivity(SetAppLockActivity.class).setup().get();
        assertTrue(settings.binding.lockSwitch.isChecked());
        press(settings.binding.lockSwitch);
        assertFalse(prefs.getBoolean("CHECK_LOCKED", true));
        Intent next = getStarted();
        assertFalse(next != null && AppLockedActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
