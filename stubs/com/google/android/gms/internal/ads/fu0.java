// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): a callback told the result of a future.
package com.google.android.gms.internal.ads;

public interface fu0 {
    void c(Object result);

    void o(Throwable th);
}
