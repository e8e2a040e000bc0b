package app.backup.ui;

import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityViewModelSuppliersTest {

    @Test
    public void suppliersHandTheHostingActivitysStoreFactoryAndExtras() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();

        assertSame(activity.getViewModelStore(), new AppsViewModelStoreSupplier(fragment).invoke());
        assertSame(activity.getDefaultViewModelProviderFactory(), new AppsViewModelFactorySupplier(fragment).invoke());
        // the activity here has no extras of its own (a shared empty instance), unlike the fragment's
        assertSame(activity.getDefaultViewModelCreationExtras(), new AppsCreationExtrasSupplier(fragment).invoke());
    }
}
