package app.ui.cloud;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener of the cloud tabs screen; it holds no state, so a selection needs nothing beyond
 * the pager that TabLayoutMediator already moves.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
