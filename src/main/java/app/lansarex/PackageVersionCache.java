/*
 * Reads this app's own versionCode from the PackageManager on first use and caches it, with -1
 * marking "not read yet".
 */
package app.lansarex;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.nq0;

public final class PackageVersionCache {

    public static final nq0 LOG = new nq0("PackageStateCache", 1);
    public final Context ctx;
    public int cachedVersionCode = -1;

    public PackageVersionCache(Context context) {
        ctx = context;
    }

    /**
     * Synchronized, so concurrent first calls query the PackageManager only once. If the lookup
     * throws NameNotFoundException, the value stays -1 and is returned as -1, and the next call
     * tries again.
     */
    public final synchronized int getVersionCode() {
        if (cachedVersionCode == -1) {
            try {
                String pkg_name = ctx.getPackageName();
                PackageInfo pkg_info = ctx
                        .getPackageManager()
                        .getPackageInfo(pkg_name, 0);

                cachedVersionCode = pkg_info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                LOG.b(6, "The current version of the app could not be retrieved", new Object[0]);
            }
        }
        return cachedVersionCode;
    }
}
