// Stand-in for the ad server behind the Google Mobile Ads SDK (play-services-ads, not served here): an ad unit id of the form ca-app-pub-<digits>/<digits> is filled with a placeholder ad, any other gets the SDK's invalid-request error.
package h6;

import a6.AdListener;
import a6.AdSize;
import a6.LoadAdError;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.regex.Pattern;

import ads.AdContainerView;

public final class AdServer {
    private static final Pattern AD_UNIT = Pattern.compile("ca-app-pub-\\d+/\\d+");

    public static LoadAdError check(String adUnitId) {
        if (adUnitId != null && AD_UNIT.matcher(adUnitId).matches()) {
            return null;
        }
        return new LoadAdError(1, "Invalid ad unit ID.");
    }

    public static void loadBanner(AdContainerView view, k2_2 request) {
        AdListener listener = view.getAdListener();
        LoadAdError error = check(view.getAdUnitId());
        if (error != null) {
            if (listener != null) {
                listener.onAdFailedToLoad(error);
            }
            return;
        }
        Context context = view.getContext();
        AdSize size = view.getAdSize();
        View ad = new View(context);
        ad.setLayoutParams(new ViewGroup.LayoutParams(size.getWidthInPixels(context), size.getHeightInPixels(context)));
        view.removeAllViews();
        view.addView(ad);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
