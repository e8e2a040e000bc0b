// Stand-in for the logging utility of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class x80 {
    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void i(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
