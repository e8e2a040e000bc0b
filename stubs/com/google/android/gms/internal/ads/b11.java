// Stand-in for the rewarded ad load callback of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

import a6.LoadAdError;

import ads.rewarded.RewardedAdLoader;

public abstract class b11 {
    public void onAdLoaded(RewardedAdLoader ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
