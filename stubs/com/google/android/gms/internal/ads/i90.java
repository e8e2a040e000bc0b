// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): the result callback of an ad load.
package com.google.android.gms.internal.ads;

public interface i90 {
    void c();

    void b(z71 error);
}
