/*
 * Supplies the six pages of a ViewPager2 in a fixed order: images, media, audios, documents, apps
 * and contacts. A new fragment is created whenever the pager asks for a position.
 * FragmentStateAdapter keeps and restores their state.
 */
package app.ui.list;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.backup.ui.AppsFragment;
import app.backup.ui.AudiosFragment;
import app.backup.ui.ContactsFragment;
import app.backup.ui.DocumentsFragment;
import app.backup.ui.ImagesFragment;
import app.backup.ui.MediaFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public TabPagerAdapter(FragmentManager fragmentManager,
                           Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each position maps to one tab, so reordering these cases reorders the pages.
        switch (position) {
            case 0:
                return new ImagesFragment();
            case 1:
                return new MediaFragment();
            case 2:
                return new AudiosFragment();
            case 3:
                return new DocumentsFragment();
            case 4:
                return new AppsFragment();
            case 5:
                return new ContactsFragment();

            default:
                // Returns a blank Fragment for any position outside 0 to 5.
                return new Fragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must equal the number of cases above. A larger count without new cases adds blank pages,
        // and a smaller one hides the last tabs.
        return 6;
    }
}
