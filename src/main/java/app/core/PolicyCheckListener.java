/*
 * Checkbox listener that saves the policy choice in preferences and confirms it in a Toast.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Toast;

public final class PolicyCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final Activity activity;

    public PolicyCheckListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Context context = this.activity;
        int privateMode = Context.MODE_PRIVATE;
        // Uses the Policy preferences file, separate from the MyPrefs file AccountUtils uses; the
        // choice is stored under setCheckBoxValue.
        SharedPreferences preferences = context.getSharedPreferences("Policy", privateMode);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("setCheckBoxValue", isChecked);
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // read right after sees the new value.
        editor.apply();
        // Duration 0 is Toast.LENGTH_SHORT; unchecking the box shows Decline.
        Toast.makeText
                (activity, isChecked ? "Accepted" : "Decline", 0).show();
    }

}
