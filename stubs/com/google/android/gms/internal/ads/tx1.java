// Stand-in for the AsyncFunction of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

public interface tx1 {
    ny1 c(Object input) throws Exception;
}
