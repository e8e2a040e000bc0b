/*
 * Click listener with five actions picked by the kind code, each casting target without a check.
 * Kind 0 checks AppLockedActivity's entry: with four digits held it compares the code to the one
 * saved in shared preferences and opens MainActivity on a match. Kind 1 deletes the last digit on
 * PasscodeActivity, and kind 2 navigates to the all-cloud list with fragmentNum 4. Kind 3 toggles
 * QuickBackupFragment's select-all contacts box, and other kinds call o on an h_2 target.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.aws.myfirebackupapp.activities.AppLockedActivity;
import com.aws.myfirebackupapp.activities.MainActivity;
import com.aws.myfirebackupapp.activities.PasscodeActivity;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import app.ui.binding.BackupActivityBinding;
import app.ui.binding.PasscodeBinding2;
import app.core.AccountUtils;

import java.util.ArrayList;

public final class NavigationClickListener implements View.OnClickListener {

    // Selects which of the bundled click handlers runs
    public final int kind;

    public final Object target;

    public NavigationClickListener(int kind, Object target) {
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
                // Fewer than four digits does nothing, and so does a mismatch: the entry stays and
                // no message is shown.
                if (appLockedActivity.enteredDigits.size() == 4) {
                    String entered = appLockedActivity.passcodeBuilder.toString();
                    AccountUtils accountUtils = appLockedActivity.sharedPrefs;
                    // Unlock only when the entered code matches the stored one
                    if (accountUtils.context.getSharedPreferences("MyPrefs", 0).getString("PASSWORD", "noPass").equals(entered)) {
                        appLockedActivity.startActivity(new Intent(appLockedActivity, MainActivity.class));
                    }
                }
                return;
            }
            case 1: {
                PasscodeActivity passcodeActivity = (PasscodeActivity) target;
                ArrayList<String> digits = passcodeActivity.enteredDigits;
                // Same deletion as DispatchClickListener kind 0: count drops first and indexes the
                // last entry, e.g. count 4 becomes 3 and index 3 leaves both the list and the
                // builder.
                if (digits.size() > 0) {
                    digits.remove(--passcodeActivity.count);
                    passcodeActivity.passcodeBuilder.deleteCharAt(passcodeActivity.count);
                    // Clear the view of the digit that was just removed
                    if (digits.size() == 0) {
                        PasscodeBinding2 passcodeBinding2 = passcodeActivity.binding;
                        passcodeBinding2.digitOne.setText("");
                    }
                    if (digits.size() == 1) {
                        PasscodeBinding2 passcodeBinding2 = passcodeActivity.binding;
                        passcodeBinding2.digitTwo.setText("");
                    }
                    if (digits.size() == 2) {
                        PasscodeBinding2 passcodeBinding2 = passcodeActivity.binding;
                        passcodeBinding2.digitThree.setText("");
                    }
                    // A size of 3 after removal means the fourth digit went, so digitFour is
                    // blanked; the size checks are exclusive.
                    if (digits.size() == 3) {
                        PasscodeBinding2 passcodeBinding2 = passcodeActivity.binding;
                        passcodeBinding2.digitFour.setText("");
                    }
                }
                return;
            }
            case 2: {
                View view2 = (View) target;
                androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(view2);
                Bundle bundle = new Bundle();
                // Same action as DispatchClickListener kind 2, but with fragmentNum 4 in the
                // arguments.
                bundle.putInt("fragmentNum", 4);
                navController.navigate(R.id.navigateToAllCloudFragmentFromCloudFragment, bundle);
                return;
            }
            case 3: {
                QuickBackupFragment quickBackupFragment = (QuickBackupFragment) target;
                BackupActivityBinding backupActivityBinding = quickBackupFragment.binding;
                AppCompatCheckBox selectAllContacts = backupActivityBinding.selectAllContacts;
                // Code 6 goes with the contacts box; DispatchClickListener uses 5 for the apps
                // box.
                quickBackupFragment.toggleSelectAll(selectAllContacts, 6);
                return;
            }
            default: {
                v5.h_2 h_2 = (v5.h_2) target;
                // Any kind above 3 lands here, so target must then be an h_2.
                h_2.o();
                return;
            }
        }
    }
}
