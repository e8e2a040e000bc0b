// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): a named message handler of its web views.
package com.google.android.gms.internal.ads;

public interface rw {
}
