// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): the load configuration of an HTML video ad.
package com.google.android.gms.internal.ads;

public class iw0 {
    public ak1 a;
}
