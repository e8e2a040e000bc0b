// Stand-in for a request builder entry of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

public final class zp2 {
    public zp2(int placementIndex, te0 entry, int index, up2 source, int builderType, String tag) {
    }
}
