// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): a consumer run on each registered listener.
package com.google.android.gms.internal.ads;

public interface gy1 {
    void e(Object target);
}
