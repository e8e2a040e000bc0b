// Stand-in for the crash reporter of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class d40 {
    public static d40 a(Context context) {
        return new d40();
    }

    public void b(String where, Throwable t) {
        Log.e("Ads", where, t);
    }
}
