// Stand-in for the rewarded ad of the Google Mobile Ads SDK (play-services-ads, not served here); its loader asks the stand-in ad server.
package com.google.android.gms.internal.ads;

import a6.LoadAdError;
import a6.o_2;

import android.app.Activity;
import android.content.Context;

import ads.rewarded.RewardedAdLoader;
import h6.AdServer;

public final class q60 extends RewardedAdLoader {
    public final z50 a;
    public final Context b;
    private final String adUnitId;

    public q60(Context context, String adUnitId) {
        this.b = context;
        this.adUnitId = adUnitId;
        this.a = (request, callback) -> {
            LoadAdError error = AdServer.check(this.adUnitId);
            if (error == null) {
                callback.loaded();
            } else {
                callback.failed(error);
            }
        };
    }

    @Override
    public o_2 getAdInfo() {
        return new o_2();
    }

    @Override
    public void show(Activity activity) {
    }
}
