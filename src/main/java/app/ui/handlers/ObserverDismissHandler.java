/*
 * Serves both as a LiveData observer chosen by kind and as an ad dismissal listener. Kind 0
 * watches MainActivity's backup flag and opens the success screen when it turns true. Any other
 * kind copies a QuickBackupFragment's emitted contacts into its contactList field and logs the
 * size. onDismiss ignores kind and always navigates from MainFragment's view with
 * NavActionDirections(0).
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.aws.myfirebackupapp.activities.MainActivity;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MainFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;
import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ads.AdManager;
import app.model.ContactItem;
import navigation.NavActionDirections;

public final class ObserverDismissHandler implements Observer, AdManager.OnDismissListener {

    // Selects which of the bundled observers runs
    public final int kind;

    /**
     * Cast per branch to MainActivity, QuickBackupFragment or MainFragment; a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public ObserverDismissHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                Boolean backedUp = (Boolean) obj;
                // The Boolean is unboxed, so a null emission throws NullPointerException; false
                // does nothing.
                if (backedUp) {
                    // The destination is opened in MainActivity's fragmentContainerView host with
                    // no arguments.
                    androidx.navigation.Navigation.findNavController(mainActivity, R.id.fragmentContainerView).navigate(R.id.backUpSuccessfullFragment, null);
                    MainViewModel mainViewModel = mainActivity.viewModel;
                    // Reset the flag so the success screen opens only once
                    mainViewModel.repository.backupSuccess.setValue(Boolean.FALSE);
                }
                return;
            }
            default: {
                QuickBackupFragment quickBackupFragment = (QuickBackupFragment) target;
                List list = (List) obj;
                String str = "init: listSize " + list.size() + " ";
                String tag = quickBackupFragment.logTag;
                Log.d(tag, str);
                // isAutoRefresh becomes true on an empty list and false otherwise, and that same
                // value picks the branch below.
                boolean isEmpty = quickBackupFragment.isAutoRefresh = list.isEmpty();
                ArrayList<ContactItem> contactList = quickBackupFragment.contactList;
                StringBuilder builder;
                if (isEmpty) {
                    // An empty update clears the list; a non-empty one replaces its contents, so
                    // repeated updates do not accumulate duplicates in contactList.
                    contactList.clear();
                    builder = new StringBuilder("contactList: listSize ");
                } else {
                    contactList.clear();
                    // The emitted list is assumed to hold ContactItem elements; e.g. 5 items leave
                    // contactList with 5 and log "contactList: listSize 5 ".
                    contactList.addAll((Collection) list);
                    builder = new StringBuilder("contactList: listSize ");
                }
                Log.d(tag, builder.append(contactList.size()).append(' ').toString());
                return;
            }
        }
    }

    @Override
    public final void onDismiss() {
        MainFragment mainFragment = (MainFragment) this.target;
        // Navigation starts from the fragment's stored view, so myView must already be set when
        // the ad closes.
        NavActionDirections navActionDirections = new NavActionDirections(0);
        View view = mainFragment.myView;
        androidx.navigation.Navigation.findNavController(view).navigate(navActionDirections);
    }
}
