/*
 * Handles clicks for several screens through one listener class, choosing the action by the kind
 * code fixed at construction and casting target to the type that action expects. Kinds 0 and 1
 * enter one digit on a four-digit passcode pad, and kind 2 shows an ad from MainFragment's
 * activity and leaves the follow-up to ObserverDismissHandler. Any other kind brings the contacts
 * selection in line with the select-all checkbox. A kind paired with the wrong target type fails
 * with a ClassCastException on the first click.
 */
package app.ui.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.aws.myfirebackupapp.activities.AppLockedActivity;
import com.aws.myfirebackupapp.activities.PasscodeActivity;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MainFragment;
import com.aws.myfirebackupapp.viewModels.MainViewModel;

import ads.AdManager;
import app.ui.binding.AbstractContactsBinding;
import app.backup.ui.ContactsFragment;
import app.model.ContactItem;
import app.scan.ContactsLoader;
import app.scan.SelectionState;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {

    // Selects which of the bundled click handlers runs
    public final int kind;

    /**
     * Screen or fragment the handler acts on; its runtime type must match kind, since each branch
     * casts it without a check.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AppLockedActivity appLockedActivity = (AppLockedActivity) target;
                ArrayList<String> digits = appLockedActivity.digits;
                // A fifth press is ignored: once four digits are held, count, the digit list and
                // the builder stay unchanged; otherwise all three grow together, e.g. from 2
                // entries to 3.
                if (digits.size() < 4) {
                    appLockedActivity.count++;
                    digits.add("0");
                    appLockedActivity.sb.append("0");
                    appLockedActivity.updateDigitViews();
                }
                return;
            }
            case 1: {
                PasscodeActivity passcodeActivity = (PasscodeActivity) target;
                ArrayList<String> digits = passcodeActivity.digits;
                if (digits.size() < 4) {
                    passcodeActivity.count++;
                    // Same four-digit cap as kind 0, but on PasscodeActivity and with the digit 8.
                    digits.add("8");
                    passcodeActivity.sb.append("8");
                    passcodeActivity.updateDigitViews();
                }
                return;
            }
            case 2: {
                Fragment mainFragment = (MainFragment) target;
                // This click only shows the ad; the move away from MainFragment happens later, in
                // the onDismiss of the ObserverDismissHandler passed here.
                AdManager.getInstance().show(mainFragment.requireActivity(), new ObserverDismissHandler(1, mainFragment));
                return;
            }
            default: {
                ContactsFragment itemListFragment = (ContactsFragment) target;
                AbstractContactsBinding binding = itemListFragment.binding;
                boolean checked = binding.selectAllCheckBox.isChecked();
                MainViewModel mainViewModel = itemListFragment.getViewModel();
                // An unchecked box clears every selection through the repository; a checked one
                // marks the items here directly.
                if (!checked) {
                    mainViewModel.repository.clearContactsSelection();
                } else {
                    // Mark every item as selected and publish the updated list
                    ContactsLoader selection = mainViewModel.repository.contactsFetcher;
                    ArrayList<ContactItem> items = selection.items;
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        // Only items not yet selected add to selectedCount, so a list of 10 with 3
                        // already marked adds 7 and nothing is counted twice.
                        if (!items.get(i).selected) {
                            items.get(i).selected = true;
                            selection.selectedCount += 1L;
                        }
                    }
                    SelectionState store = selection.selection;
                    // Both LiveData holders are given the same list instance, so their observers
                    // see the flags just changed in place.
                    store.selectedContactsLiveData.setValue(items);
                    selection.results.setValue(items);
                    selection.updateSelection(true);
                }
                return;
            }
        }
    }
}
