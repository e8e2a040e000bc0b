package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StatFs;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import java.util.Locale;

/**
 * The app's own helpers kept under this name: size text, storage space of a file system and the
 * privacy policy link.
 */
public final class ej0 {
    private ej0() {
    }

    /** True while the automatic backup worker uploads; WorkerManagerService then enqueues no new work. */
    public static boolean K;
    /** True once the automatic backup worker has configured Amplify in this process. */
    public static boolean L;

    /** Bytes as text with two decimals: under 1 MB in KB (0 gives "0.00 KB"), then MB, GB, TB. */
    public static String f(float bytes) {
        double kb = bytes / 1024.0;
        double mb = kb / 1024.0;
        double gb = mb / 1024.0;
        double tb = gb / 1024.0;
        if (tb >= 1) return String.format(Locale.US, "%.2f TB", tb);
        if (gb >= 1) return String.format(Locale.US, "%.2f GB", gb);
        if (mb >= 1) return String.format(Locale.US, "%.2f MB", mb);
        return String.format(Locale.US, "%.2f KB", kb);
    }

    /** Free bytes of the file system. */
    public static float h(StatFs statFs) {
        return (float) statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
    }

    /** Total bytes of the file system. */
    public static float i(StatFs statFs) {
        return (float) statFs.getBlockCountLong() * statFs.getBlockSizeLong();
    }

    /** Opens the privacy policy in the browser. */
    public static void k(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url)));
        context.startActivity(intent);
    }
}
