/*
 * Acts both as a LiveData observer whose branch is picked by kind and as the tab configurator for
 * a TabLayoutMediator. Kind 0 turns a true backup-finished flag into navigation to the success
 * screen and resets the flag. Other kinds show a delivered file list in the apps screen's adapter.
 * onConfigureTab ignores kind and always casts the target to AllDataFragment, labelling six fixed
 * tab positions.
 */
package app.ui.handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.aws.myfirebackupapp.activities.MainActivity;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.AllDataFragment;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import app.backup.ui.AppsFragment;

/**
 * Observer for the backup-finished flag of [MainActivity] (kind 0) and for the
 * file list of [AppsFragment] (other kinds); also sets up the tabs of
 * [AllDataFragment].
 */
public final class FragmentCallbacks
        implements Observer<Object>,
        TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Read only by onChanged; onConfigureTab never checks it.
     */
    public final int kind;
    public final Object target;

    public FragmentCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0: {
                MainActivity a = (MainActivity) target;
                Boolean backupDone = (Boolean) it;
                // Popping before navigating replaces the current destination with the
                // backup-success screen instead of stacking the screen on top of it.
                if (backupDone) {
                    androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(a, R.id.fragmentContainerView);
                    navController.popBackStack();
                    navController.navigate(R.id.backUpSuccessfullFragment, null);
                    // Resetting the flag to false keeps a later delivery of the same value from
                    // navigating twice.
                    a.viewModel.repository.backupCompleted.setValue(false);
                }
                break;
            }
            default: {
                AppsFragment a = (AppsFragment) target;
                List files = (List) it;
                // INVISIBLE hides the empty message but keeps its layout space, and the list
                // container is made visible.
                a.binding.emptyText.setVisibility(View.INVISIBLE);
                a.binding.rootLayout.setVisibility(View.VISIBLE);
                a.adapter.setItems(files);
                // notifyDataSetChanged redraws every row after the new list is set.
                a.adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int pos) {
        AllDataFragment a = (AllDataFragment) target;
        // Positions 0 to 5 get a text and an icon in this order: images, videos, audios,
        // documents, apps, contacts. Any other position is left unchanged.
        switch (pos) {
            case 0: {
                tab.setText(a.getString(R.string.images));
                // requireContext throws if the fragment is not attached, so tabs must be
                // configured while it is.
                tab.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(a.requireContext(), R.drawable.tab_home_selector));
                break;
            }
            case 1: {
                tab.setText(a.getString(R.string.videos));
                tab.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(a.requireContext(), R.drawable.ic_tab_video));
                break;
            }
            case 2: {
                tab.setText(a.getString(R.string.audios));
                tab.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(a.requireContext(), R.drawable.ic_tab_audio));
                break;
            }
            case 3: {
                tab.setText(a.getString(R.string.documents));
                tab.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(a.requireContext(), R.drawable.ic_tab_document));
                break;
            }
            case 4: {
                tab.setText(a.getString(R.string.apps));
                tab.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(a.requireContext(), R.drawable.ic_tab_apps));
                break;
            }
            case 5: {
                tab.setText(a.getString(R.string.contacts));
                tab.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(a.requireContext(), R.drawable.ic_tab_contact));
                break;
            }
            default:
                break;
        }
    }
}
