// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): a listener told of an ad event with two strings.
package com.google.android.gms.internal.ads;

public interface wn0 {
    void e(i50 event, String first, String second);
}
