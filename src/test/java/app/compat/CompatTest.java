package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.UserManager;
import android.util.Size;
import android.util.SizeF;

import androidx.test.core.app.ApplicationProvider;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {

    @Test
    public void wrapperAnswersFromTheWrappedLocaleList() {
        LocaleList list = LocaleList.forLanguageTags("en-US,fr-FR");
        LocaleListWrapper wrapper = new LocaleListWrapper(list);
        assertEquals(2, wrapper.size());
        assertEquals(Locale.FRANCE, wrapper.get(1));
        assertFalse(wrapper.isEmpty());
        assertEquals("en-US,fr-FR", wrapper.toLanguageTags());
        assertSame(list, wrapper.unwrap());
        assertEquals(wrapper, new LocaleListWrapper(LocaleList.forLanguageTags("en-US,fr-FR")));
        assertNotEquals(wrapper, new LocaleListWrapper(LocaleList.forLanguageTags("fr-FR")));
        assertTrue(new LocaleListWrapper(LocaleList.getEmptyLocaleList()).isEmpty());
    }

    @Test
    public void bundleHelpersPutSizesAndBindersIntoTheBundle() {
        Bundle bundle = new Bundle();
        Binder binder = new Binder();
        BundleBinders.putBinder(bundle, "binder", binder);
        BundleSizes.putSize(bundle, "size", new Size(3, 4));
        BundleSizes.putSizeF(bundle, "sizeF", new SizeF(1.5f, 2.5f));
        assertSame(binder, bundle.getBinder("binder"));
        assertEquals(new Size(3, 4), bundle.getSize("size"));
        assertEquals(new SizeF(1.5f, 2.5f), bundle.getSizeF("sizeF"));
    }

    @Test
    public void unlockCheckerAsksTheUserManager() {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(UserUnlockChecker.isUnlocked(context));
        shadowOf(context.getSystemService(UserManager.class)).setUserUnlocked(false);
        assertFalse(UserUnlockChecker.isUnlocked(context));
    }
}
