// Stand-in for a task owner of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

public final class ml1 {
    public boolean d;
}
