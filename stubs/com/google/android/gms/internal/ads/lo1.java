// Stand-in for an event sink of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

public class lo1 {
}
