package ads;

import a6.LoadAdError;
import a6.e_2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.ads.b11;

import ads.rewarded.RewardedAdLoader;

/**
 * Keeps one rewarded ad ready; show plays it when one is loaded and then lets the caller go on,
 * and loads the next one.
 */
public final class AdManager {
    public interface OnDismissListener {
        void onDismiss();
    }

    private static AdManager instance;
    private RewardedAdLoader rewardedAd;
    private boolean loading;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** Starts loading the rewarded ad so one is ready by the time show is called. */
    public void startRetrieval(Activity activity) {
        load(activity);
    }

    public void show(Activity activity, OnDismissListener listener) {
        RewardedAdLoader ad = rewardedAd;
        rewardedAd = null;
        if (ad != null) {
            ad.show(activity);
        }
        listener.onDismiss();
        load(activity);
    }

    private void load(Context context) {
        if (loading || rewardedAd != null) {
            return;
        }
        loading = true;
        RewardedAdLoader.load(context, context.getString(R.string.rewarded_ad_unit_id), new e_2(), new b11() {
            @Override
            public void onAdLoaded(RewardedAdLoader ad) {
                loading = false;
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loading = false;
                Log.d("AdManager", error.getMessage());
            }
        });
    }
}
