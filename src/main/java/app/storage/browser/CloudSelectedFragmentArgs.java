/*
 * Navigation arguments holding a single int, fragmentNum, which defaults to 0 and alone defines
 * equality and hash.
 */
package app.storage.browser;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class CloudSelectedFragmentArgs implements NavArgs {
    public final int fragmentNum;

    public CloudSelectedFragmentArgs() {
        this(0);
    }

    public CloudSelectedFragmentArgs(int i) {
        this.fragmentNum = i;
    }

    /**
     * A bundle without the fragmentNum key yields 0, the same as the no-argument constructor; a
     * null bundle throws from checkNotNullParameter.
     */
    public static final CloudSelectedFragmentArgs fromBundle(Bundle bundle) {
        int i;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so unparcelling uses this class's loader.
        bundle.setClassLoader(CloudSelectedFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fragmentNum")) {
            i = bundle.getInt("fragmentNum");
        } else {
            i = 0;
        }
        return new CloudSelectedFragmentArgs(i);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CloudSelectedFragmentArgs) && this.fragmentNum == ((CloudSelectedFragmentArgs) other).fragmentNum;
    }

    @Override
    public final int hashCode() {
        // Returning the int itself keeps hashCode consistent with equals, which compares only
        // fragmentNum.
        return this.fragmentNum;
    }

    @Override
    public final String toString() {
        return "CloudSelectedFragmentArgs(fragmentNum=" + this.fragmentNum + ")";
    }
}
