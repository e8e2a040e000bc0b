package ads;

import a6.AdListener;
import a6.AdSize;
import a6.e_2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

/**
 * Shows the banner ad of a screen: loads an ad view and puts it into the screen's ad container
 * once the ad has loaded.
 */
public final class ContactsRepository {
    private static ContactsRepository instance;

    public static synchronized ContactsRepository getInstance() {
        if (instance == null) {
            instance = new ContactsRepository();
        }
        return instance;
    }

    public static ContactsRepository get() {
        return getInstance();
    }

    public void showBanner(Activity activity, FrameLayout container) {
        load(activity, container);
    }

    public void load(Activity activity, FrameLayout container) {
        AdContainerView adView = new AdContainerView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                container.removeAllViews();
                container.addView(adView);
            }
        });
        adView.loadAd(new e_2());
    }
}
