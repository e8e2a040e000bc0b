package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountUtilsTest {

    @Test
    public void emailIsSavedInMyPrefsAndUnsetReadsNoEmail() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("noEmail", AccountUtils.getUserEmail(context));
        AccountUtils.saveUserEmail(context, "user@example.com");
        assertEquals("user@example.com", AccountUtils.getUserEmail(context));
    }

    @Test
    public void autoBackupFlagsReadTheirOwnKeys() {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("MyPrefs", 0).edit().putBoolean("AUTO_IMAGES", true).apply();
        assertTrue(AccountUtils.getAutoImagesEnabled(context));
        assertFalse(AccountUtils.getAutoVideosEnabled(context));
    }
}
