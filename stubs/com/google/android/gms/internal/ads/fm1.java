// Stand-in for a listener with an error event of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

public interface fm1 {
    void a(cm1 event, Object detail, Throwable error);
}
