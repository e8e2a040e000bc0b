package app.ui.tabs;

import androidx.fragment.app.Fragment;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Names the six tabs of the cloud pager in its page order (images, videos, audios, documents, apps,
 * contacts); any other position keeps an empty tab.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    private static final int[] TITLES = {R.string.images, R.string.videos, R.string.audios,
            R.string.documents, R.string.apps, R.string.contacts};
    private final Fragment fragment;

    public TabTitleStrategy(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        if (position >= 0 && position < TITLES.length) {
            tab.setText(fragment.getString(TITLES[position]));
        }
    }
}
