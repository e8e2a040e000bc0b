/*
 * Routes a click to one of several unrelated actions, chosen by the integer type given at
 * construction together with the target object. Types 0 and 1 add a single fixed digit to the
 * passcode being typed on the locked-app or passcode screen. Type 2 pops the fragment's navigation
 * back stack, and any other type dismisses a Facebook login tooltip popup. The target must be of
 * the class its type expects, or the cast in onClick throws ClassCastException.
 */
package app.ui.handlers;

import android.view.View;

import com.aws.myfirebackupapp.activities.AppLockedActivity;
import com.aws.myfirebackupapp.activities.PasscodeActivity;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ActionClickListener3 implements View.OnClickListener {

    /**
     * The object acted on; its runtime class must match what type selects in onClick.
     */
    public final Object target;
    public final int type;

    public ActionClickListener3(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AppLockedActivity activity = (AppLockedActivity) this.target;
                int defaultIndex = AppLockedActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList<String> enteredDigits = activity.enteredDigits;
                // A passcode holds at most four digits: with three entered, a tap adds the fourth;
                // with four, the tap is ignored, so count, the list and the builder stay the same
                // length.
                if (enteredDigits.size() < 4) {
                    activity.count++;
                    enteredDigits.add("5");
                    activity.passcodeBuilder.append("5");
                    // Runs only after the digit is stored in both the list and the builder.
                    activity.onDigitEntered();
                }
                return;
            }
            case 1: {
                PasscodeActivity activity = (PasscodeActivity) this.target;
                int defaultIndex = PasscodeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList<String> enteredDigits = activity.enteredDigits;
                if (enteredDigits.size() < 4) {
                    activity.count++;
                    enteredDigits.add("3");
                    activity.passcodeBuilder.append("3");
                    activity.onDigitEntered();
                }
                return;
            }
            case 2: {
                QuickBackupFragment fragment = (QuickBackupFragment) this.target;
                int defaultFlag = QuickBackupFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            default:
                com.facebook.login.widget.ToolTipPopup handler = (com.facebook.login.widget.ToolTipPopup) this.target;
                // If the crash shield has flagged the popup class, the click does nothing; any
                // throwable from dismissing goes to the shield instead of the caller.
                if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.login.widget.ToolTipPopup.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(handler, "this$0");
                    handler.dismiss();
                    return;
                } catch (Throwable th) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.login.widget.ToolTipPopup.class);
                    return;
                }
        }
    }
}
