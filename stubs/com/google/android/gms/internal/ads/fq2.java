// Stand-in for a preset holder of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

public final class fq2 {
    public static final xv1 j = new xv1();
}
