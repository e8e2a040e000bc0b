// Stand-in for the ListenableFuture of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

public interface ny1 {
}
