// Stand-in for the listener-caller interface of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

public interface yp0 {
    void c(Object listener);
}
