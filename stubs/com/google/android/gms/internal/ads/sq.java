// Stand-in for the flag registry of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class sq {
    public static final iq q8 = new iq(Boolean.FALSE);

    public static void b(Context context) {
    }
}
