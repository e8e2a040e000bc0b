// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): the result type of one of its futures.
package com.google.android.gms.internal.ads;

public class ti2 {
}
