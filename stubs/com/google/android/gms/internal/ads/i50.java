// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): an ad event passed to listeners.
package com.google.android.gms.internal.ads;

public class i50 {
}
