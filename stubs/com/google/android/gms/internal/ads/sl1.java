// Stand-in for an event holder of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

public class sl1 {
    public Object w;
    public Object x;
}
