/*
 * Dispatches a view click by kind to one of four actions on target, which must be of the type that
 * kind casts it to, or a ClassCastException is thrown. Kinds 0 and 2 enter a single passcode
 * digit, kind 1 toggles the navigation drawer, and any other kind calls handleDone on the backup
 * success fragment.
 */
package app.ui.handlers;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.binding.DrawerBaseBinding;

import com.aws.myfirebackupapp.activities.AppLockedActivity;
import com.aws.myfirebackupapp.activities.MainActivity;
import com.aws.myfirebackupapp.activities.PasscodeActivity;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.BackUpSuccessfullFragment;

import java.util.ArrayList;

// Click listener for activities and fragments; kind selects the action
public final class ActivityClickHandler implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public ActivityClickHandler(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        AppLockedActivity activity = (AppLockedActivity) target;
        ArrayList<String> enteredDigits = activity.enteredDigits;
        // A digit is accepted only while fewer than four have been entered; it is added to the
        // list, the passcode text and the count before onDigitEntered runs.
        if (enteredDigits.size() < 4) {
          activity.count++;
          enteredDigits.add("9");
          activity.passcode.append("9");
          activity.onDigitEntered();
        }
        break;
      }
      case 1: {
        MainActivity activity = (MainActivity) target;
        DrawerBaseBinding binding = activity.binding;
        // 8388611 is the start gravity: toggle the start drawer
        boolean drawerOpen = binding.drawerLayout.isDrawerOpen(8388611);
        if (drawerOpen) {
          activity.binding.drawerLayout.closeDrawer(8388611);
        } else {
          activity.binding.drawerLayout.openDrawer(8388611);
        }
        break;
      }
      case 2: {
        PasscodeActivity activity = (PasscodeActivity) target;
        ArrayList<String> enteredDigits = activity.enteredDigits;
        if (enteredDigits.size() < 4) {
          activity.count++;
          enteredDigits.add("7");
          activity.passcode.append("7");
          activity.onDigitEntered();
        }
        break;
      }
      // Any kind other than 0, 1 and 2 lands here.
      default: {
        BackUpSuccessfullFragment fragment = (BackUpSuccessfullFragment) target;
        fragment.handleDone();
        break;
      }
    }
  }
}
