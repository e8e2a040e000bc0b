// Stand-in for a listener event of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

public class cm1 {
}
