// Stand-in for a flag holder of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

public final class as {
    public static final iq l = new iq(Boolean.FALSE);
}
