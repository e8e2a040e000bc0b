// Stand-in for the load callback wrapper of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

import a6.LoadAdError;

public final class p60 {
    private final b11 callback;
    private final q60 ad;

    public p60(b11 callback, q60 ad) {
        this.callback = callback;
        this.ad = ad;
    }

    public void loaded() {
        callback.onAdLoaded(ad);
    }

    public void failed(LoadAdError error) {
        callback.onAdFailedToLoad(error);
    }
}
