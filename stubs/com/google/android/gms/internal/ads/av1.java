// Stand-in for the ImmutableList factory of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

public final class av1 {
    public static xu1 n() {
        return new xu1();
    }
}
