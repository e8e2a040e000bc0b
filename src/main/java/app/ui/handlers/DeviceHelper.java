/*
 * Static helpers plus two single-method interface implementations. One runs a SQLite statement as
 * an update or delete and returns the affected-row count. The other reports the device form factor
 * as a Firebase platform-info version value. The static methods fetch a fragment's activity view
 * model factory, set the JVM default locale and supply the main coroutine dispatcher factory.
 */
package app.ui.handlers;

import android.content.Context;
import android.os.Build;

import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.ServiceConfigurationError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/** Small utility/helper methods
 * <br/><br/>
 * - view model factory of a fragment's activity<br/>
 * - setting the default locale<br/>
 * - loading providers<br/>
 * - getDeviceType<br/>
 */
public final class DeviceHelper implements Function<SupportSQLiteStatement, Object>, LibraryVersionComponent.VersionExtractor<Context> {
    public static ViewModelProvider.Factory getViewModelFactory(Fragment fragment, String storeName) {
        // requireActivity throws IllegalStateException if the fragment is not attached; storeName
        // serves only as the message of the null check.
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, storeName);
        return factory;
    }

    public static Locale setDefaultLocale(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        return locale;
    }

    public static Iterator<MainDispatcherFactory> loadProviders() {
        try {
            // Builds a one-element list holding an AndroidDispatcherFactory; any failure while
            // constructing it is rethrown as ServiceConfigurationError, the error ServiceLoader
            // uses for provider failures.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable exception) {
            throw new ServiceConfigurationError(exception.getMessage(), exception);
        }
    }

    public static void fail(Object report) {
        // Throwing null raises a NullPointerException, so this never returns normally.
        throw null;
    }

    // Device type: "tv", "watch", "auto", "embedded" or empty
    @Override
    public String extract(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Checks run in order and the first match wins, so a device declaring both television and
        // watch features reports tv.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        } else {
            int num = Build.VERSION_CODES.M;
            // Automotive is checked only from API 23 and embedded only from API 26; on API 22, a
            // device that is neither tv nor watch yields the empty string.
            if (sdkInt >= num && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                return "auto";
            }

            num = Build.VERSION_CODES.O;
            return sdkInt >= num && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
        }
    }

    @Override
    public Object apply(SupportSQLiteStatement asset) {
        // executeUpdateDelete returns the number of rows changed, boxed here as the Object result.
        return asset.executeUpdateDelete();
    }
}
