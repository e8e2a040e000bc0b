// Stand-in for an ad-load listener of the Google Mobile Ads SDK (play-services-ads, not served here):
// told of a failed load with the error object built by mk1.d.
package com.google.android.gms.internal.ads;

public interface eo0 {
    void h0(Object error);
}
