// Stand-in for the request builder interface of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

public interface aq2 {
    yv1 a(int placementIndex, te0 entry, int[] builderTypes);
}
