/*
 * Supplies the six pages of a ViewPager2 as fragments, creating a new fragment for each page
 * position, managed through the given FragmentManager and Lifecycle.
 */
package app.ui.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.storage.browser.AppsFragment;
import app.storage.browser.CloudImagesFragment;
import app.storage.browser.ContactsFragment;
import app.storage.browser.DocumentsFragment;
import app.storage.browser.ImagesFragment;
import app.storage.browser.VideosFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(FragmentManager supportFragmentManager, Lifecycle lifecycle) {
        super(supportFragmentManager, lifecycle);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public int getItemCount() {
        // Must match the cases in createFragment; positions 0 to 5 each map to one page.
        return 6;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int i) {
        // Page order is fixed: 0 CloudImagesFragment, 1 VideosFragment, 2 ImagesFragment, 3
        // DocumentsFragment, 4 AppsFragment, 5 ContactsFragment.
        if (i == 0) {
            return new CloudImagesFragment();
        }
        if (i == 1) {
            return new VideosFragment();
        }
        if (i == 2) {
            return new ImagesFragment();
        }
        if (i == 3) {
            return new DocumentsFragment();
        }
        if (i == 4) {
            return new AppsFragment();
        }
        // A position outside 0 to 5 gets a blank Fragment instead of throwing.
        if (i != 5) {
            return new Fragment();
        }
        return new ContactsFragment();
    }
}
