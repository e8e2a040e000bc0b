package app.ui.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each layout inflates to its binding with every view field the binding holds filled in. */
@RunWith(RobolectricTestRunner.class)
public class BindingViewLookupTest {
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_app_locked, PasscodeBinding.class},
        {R.layout.activity_auto_backup, SettingsBackupBinding.class},
        {R.layout.activity_cloud, EmptyContainerBinding.class},
        {R.layout.activity_final_sign_in, SignInBinding.class},
        {R.layout.activity_gallery, FileListBinding2.class},
        {R.layout.activity_otp, OtpVerifyBinding.class},
        {R.layout.activity_package, PlansBinding.class},
        {R.layout.activity_packages_layout, ImageTextBinding2.class},
        {R.layout.activity_passcode, PasscodeBinding3.class},
        {R.layout.activity_profile, ProfileBinding.class},
        {R.layout.activity_set_app_lock, PasscodeSettingsBindingImpl.class},
        {R.layout.activity_sign_in, SignInBindingImpl.class},
        {R.layout.activity_sign_in_with_ph_num, PhoneLoginBindingImpl.class},
        {R.layout.activity_start, StorageSpaceBinding.class},
        {R.layout.data_analysis_layout, StorageOverviewBinding.class},
        {R.layout.fragment_all_cloud_data, CloudBackupTabsBinding.class},
        {R.layout.fragment_all_data, AllDataTabsBinding.class},
        {R.layout.fragment_back_up_successfull, BackUpSuccessBinding.class},
        {R.layout.fragment_cloud_images, CloudFilesBinding.class},
        {R.layout.fragment_down_loaded_successfuly, DownloadedFilesBindingImpl.class},
        {R.layout.new_activityauto_backup, BackupSettingsBinding.class},
        {R.layout.new_cloud_main_layout, StorageSpaceBinding2.class},
        {R.layout.new_main_layout, StorageScrollBinding.class},
        {R.layout.new_package_layout, PlanListBinding.class},
        {R.layout.new_signin_activity, LoginBinding.class},
    };

    @Test
    public void everyLayoutInflatesToItsBindingWithEachViewFieldSet() throws Exception {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        for (Object[] entry : LAYOUTS) {
            View root = LayoutInflater.from(context).inflate((Integer) entry[0], null, false);
            Class<?> type = (Class<?>) entry[1];
            ViewDataBinding binding = (ViewDataBinding) publicConstructor(type).newInstance(null, root);
            assertSame(root, binding.getRoot());
            assertSame(binding, root.getTag(R.id.dataBinding));
            // The root's "layout/..._0" tag is cleared once the views are mapped.
            assertNull(type.getSimpleName(), root.getTag());
            for (Class<?> c = type; c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType()) && Modifier.isFinal(field.getModifiers())) {
                        field.setAccessible(true);
                        assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    /** The (component, root) constructor; the component is a d_2 or a DataBindingComponent. */
    private static Constructor<?> publicConstructor(Class<?> type) {
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length == 2 && parameters[1] == View.class) {
                return constructor;
            }
        }
        throw new AssertionError(type.getName());
    }
}
