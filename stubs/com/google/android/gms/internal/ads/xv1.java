// Stand-in for a preset of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

public class xv1 {
}
