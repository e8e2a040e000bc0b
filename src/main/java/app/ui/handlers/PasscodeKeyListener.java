/*
 * Dispatches a click by kind on a target of the matching type. Kind 0 adds digit 2 under the
 * four-digit cap. Kind 1 stores the passcode only once exactly four digits are entered, then opens
 * SetAppLockActivity and closes the current screen. Kind 2 navigates with a fragmentNum argument,
 * and the rest clear a fragment's selected items.
 */
package app.ui.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.core.AccountUtils;
import com.aws.myfirebackupapp.activities.AppLockedActivity;
import com.aws.myfirebackupapp.activities.PasscodeActivity;
import com.aws.myfirebackupapp.activities.SetAppLockActivity;
import com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments.DownLoadedSuccessfulyFragment;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

/**
 * Click listener shared by several screens; the kind picks the action:
 * 0 enters digit "2" on [AppLockedActivity], 1 saves the passcode entered on
 * [PasscodeActivity], 2 opens the all-cloud list from the cloud screen, and
 * any other kind forwards to [DownLoadedSuccessfulyFragment].
 */
public final class PasscodeKeyListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public PasscodeKeyListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AppLockedActivity activity = (AppLockedActivity) target;
                // Below four digits the digit is added; at four the tap is ignored.
                if (activity.enteredDigits.size() < 4) {
                    activity.count++;
                    activity.enteredDigits.add("2");
                    activity.passcodeBuilder.append("2");
                    activity.updatePasscodeViews();
                }
                break;
            }
            case 1: {
                PasscodeActivity activity = (PasscodeActivity) target;
                // With fewer than four digits the tap does nothing, so no partial passcode is
                // saved.
                if (activity.enteredDigits.size() == 4) {
                    String pass = activity.passcodeBuilder.toString();
                    AccountUtils sp = activity.sharedPrefs;
                    // Mode 0 is MODE_PRIVATE; the passcode text is stored under the key PASSWORD
                    // in MyPrefs.
                    SharedPreferences.Editor editor = sp.context.getSharedPreferences("MyPrefs", 0).edit();
                    editor.putString("PASSWORD", pass);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the activity moves on without waiting.
                    editor.apply();
                    Toast.makeText(activity, "Password saved", Toast.LENGTH_SHORT).show();
                    activity.startActivity(new Intent(activity, SetAppLockActivity.class));
                    // finish() removes this activity, so Back from SetAppLockActivity does not
                    // return to passcode entry.
                    activity.finish();
                }
                break;
            }
            case 2: {
                View view = (View) target;
                Bundle bundle = new Bundle();
                // fragmentNum 5 goes to the all-cloud destination as its argument.
                bundle.putInt("fragmentNum", 5);
                androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(view);
                navController.navigate(R.id.navigateToAllCloudFragmentFromCloudFragment, bundle);
                break;
            }
            default: {
                // Kind 3, and any higher or negative value, reaches this branch.
                DownLoadedSuccessfulyFragment f = (DownLoadedSuccessfulyFragment) target;
                f.clearSelectedItems();
                break;
            }
        }
    }
}
