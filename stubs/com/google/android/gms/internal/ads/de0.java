// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): told whether an HTML video web view loaded.
package com.google.android.gms.internal.ads;

public interface de0 {
    void f(boolean loaded);
}
