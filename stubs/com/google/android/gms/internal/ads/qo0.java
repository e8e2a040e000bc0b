// Stand-in for an ad event listener interface of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

public interface qo0 {
    void p();
}
