// Stand-in for a task argument of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

public final class r7_2 {
}
