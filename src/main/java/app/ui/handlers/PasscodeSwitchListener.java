/*
 * Saves the app lock switch state as the CHECK_LOCKED flag in MyPrefs, or rejects the change while
 * no password is saved.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Toast;

import app.core.AccountUtils;
import app.ui.binding.AbstractToggleItemBinding;

import com.aws.myfirebackupapp.activities.SetAppLockActivity;

public final class PasscodeSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final SetAppLockActivity activity;

  public PasscodeSwitchListener(SetAppLockActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    SetAppLockActivity activity = this.activity;
    AccountUtils sharedPrefs = activity.sharedPrefs;
    // The lock can only be enabled once a password has been stored
    if (sharedPrefs.context.getSharedPreferences("MyPrefs", 0).getString("PASSWORD", "noPass").equals("noPass")) {
      // Reached when PASSWORD is absent or holds the literal noPass, since that default stands for
      // no password.
      AbstractToggleItemBinding binding = activity.binding;
      // Reverts the switch and shows a short toast (0 is Toast.LENGTH_SHORT); the stored lock flag
      // is left unchanged.
      binding.lockSwitch.setChecked(false);
      Toast.makeText(activity, "First set Password", 0).show();
    } else {
      AccountUtils prefs = activity.sharedPrefs;
      Boolean locked = isChecked;
      SharedPreferences.Editor editor = prefs.context.getSharedPreferences("MyPrefs", 0).edit();
      // Both the checked and the unchecked state are stored; apply writes asynchronously.
      editor.putBoolean("CHECK_LOCKED", locked);
      editor.apply();
    }
  }
}
