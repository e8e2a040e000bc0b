/*
 * Routes a click to one of four actions by kind, casting the target to the type that kind needs.
 * The two digit kinds keep the same four-digit cap as ActionClickListener2 and
 * PasscodeKeyListener. The navigation kind needs a View inside a navigation host, and all other
 * kinds clear the selection of a download-success fragment.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import com.aws.myfirebackupapp.activities.AppLockedActivity;
import com.aws.myfirebackupapp.activities.PasscodeActivity;
import com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments.DownLoadedSuccessfulyFragment;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

/**
 * Click listener shared by several screens; the kind picks the action:
 * 0 enters digit "3" on [AppLockedActivity], 1 enters digit "1" on
 * [PasscodeActivity], 2 goes back to the main screen from the cloud screen,
 * and any other kind forwards to [DownLoadedSuccessfulyFragment].
 */
public final class PasscodeDigitListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public PasscodeDigitListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AppLockedActivity activity = (AppLockedActivity) target;
                // With four digits already entered, the tap is ignored.
                if (activity.enteredDigits.size() < 4) {
                    activity.count++;
                    activity.enteredDigits.add("3");
                    activity.passcodeBuilder.append("3");
                    activity.updatePasscodeViews();
                }
                break;
            }
            case 1: {
                PasscodeActivity activity = (PasscodeActivity) target;
                if (activity.enteredDigits.size() < 4) {
                    activity.count++;
                    activity.enteredDigits.add("1");
                    activity.passcodeBuilder.append("1");
                    activity.updatePasscodeViews();
                }
                break;
            }
            case 2: {
                View view = (View) target;
                // An empty Bundle is passed as the destination's arguments.
                Bundle bundle = new Bundle();
                // findNavController walks up from the view to its navigation host and throws if it
                // finds none.
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.navigateToMainFragmentFromCloudFragment, bundle);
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
