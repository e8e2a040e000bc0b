// Stand-in for AdListener of the Google Mobile Ads SDK (play-services-ads, not served here).
package a6;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
