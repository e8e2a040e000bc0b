/*
 * One click listener whose kind code, fixed at construction, selects among five actions on a
 * target of the matching type. Kind 0 deletes the last digit on AppLockedActivity's four-digit
 * pad, and kind 1 enters the digit 0 on PasscodeActivity. Kind 2 navigates from a view to the
 * all-cloud list with fragmentNum 3, and kind 3 finishes MainFragment's activity. Any other kind
 * toggles QuickBackupFragment's select-all apps box. The target is cast without a check, so kind
 * and target must be paired correctly.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import com.aws.myfirebackupapp.activities.AppLockedActivity;
import com.aws.myfirebackupapp.activities.PasscodeActivity;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MainFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import app.ui.binding.BackupActivityBinding;
import app.ui.binding.BaseDataBinding;

import java.util.ArrayList;

public final class DispatchClickListener implements View.OnClickListener {

    // Selects which of the bundled click handlers runs
    public final int kind;

    /**
     * Object acted on; its required type depends on kind.
     */
    public final Object target;

    public DispatchClickListener(int kind, Object target) {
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
                ArrayList<String> digits = appLockedActivity.enteredDigits;
                // Nothing happens when no digits are entered. count is decremented first so it
                // indexes the last entry: with count at 3 it becomes 2, and index 2 is removed
                // from both the list and the builder.
                if (digits.size() > 0) {
                    digits.remove(--appLockedActivity.count);
                    appLockedActivity.passcodeBuilder.deleteCharAt(appLockedActivity.count);
                    // Clear the view of the digit that was just removed
                    if (digits.size() == 0) {
                        BaseDataBinding binding = appLockedActivity.binding;
                        binding.digitOne.setText("");
                    }
                    // The size after removal picks the slot to blank, e.g. going from 2 digits to
                    // 1 clears digitTwo; the checks are exclusive, so exactly one view is cleared.
                    if (digits.size() == 1) {
                        BaseDataBinding binding = appLockedActivity.binding;
                        binding.digitTwo.setText("");
                    }
                    if (digits.size() == 2) {
                        BaseDataBinding binding = appLockedActivity.binding;
                        binding.digitThree.setText("");
                    }
                    if (digits.size() == 3) {
                        BaseDataBinding binding = appLockedActivity.binding;
                        binding.digitFour.setText("");
                    }
                }
                return;
            }
            case 1: {
                PasscodeActivity passcodeActivity = (PasscodeActivity) target;
                ArrayList<String> digits = passcodeActivity.enteredDigits;
                // Entry stops at four digits; count, the list and the builder grow together.
                if (digits.size() < 4) {
                    passcodeActivity.count++;
                    digits.add("0");
                    passcodeActivity.passcodeBuilder.append("0");
                    passcodeActivity.updateDigitViews();
                }
                return;
            }
            case 2: {
                View view2 = (View) target;
                androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(view2);
                Bundle bundle = new Bundle();
                // The destination receives fragmentNum 3 in its arguments; NavigationClickListener
                // kind 2 uses the same action with 4.
                bundle.putInt("fragmentNum", 3);
                navController.navigate(R.id.navigateToAllCloudFragmentFromCloudFragment, bundle);
                return;
            }
            case 3: {
                Fragment mainFragment = (MainFragment) target;
                // Closes the whole hosting activity, not just the fragment.
                mainFragment.requireActivity().finish();
                return;
            }
            default: {
                QuickBackupFragment quickBackupFragment = (QuickBackupFragment) target;
                BackupActivityBinding backupActivityBinding = quickBackupFragment.binding;
                AppCompatCheckBox selectAllApps = backupActivityBinding.selectAllApps;
                // Passes the select-all apps box with code 5; NavigationClickListener passes the
                // contacts box with code 6.
                quickBackupFragment.toggleSelectAll(selectAllApps, 5);
                return;
            }
        }
    }
}
