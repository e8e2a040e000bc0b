package app.ui.cloud;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of AllCloudFragment: the page to open first, sent by the cloud screen's rows
 * under "fragmentNum" (0 when absent).
 */
public final class AllCloudFragmentArgs implements NavArgs {
    public final int position;

    public AllCloudFragmentArgs(int position) {
        this.position = position;
    }

    public static AllCloudFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AllCloudFragmentArgs.class.getClassLoader());
        return new AllCloudFragmentArgs(bundle.containsKey("fragmentNum") ? bundle.getInt("fragmentNum") : 0);
    }
}
