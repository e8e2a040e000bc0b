// Stand-in for a media player callback of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

public class si2 {
}
