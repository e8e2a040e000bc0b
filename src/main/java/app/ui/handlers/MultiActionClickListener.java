/*
 * Handles a click according to the integer type chosen at construction, with a target whose class
 * that type fixes. Types 0 and 1 append one digit to the passcode on the locked-app or passcode
 * screen, and type 2 dismisses an alert dialog. Type 3 logs an implicit app event through the
 * Facebook SDK when auto-logging is on and then forwards the click to one of the button's own
 * listeners. Any other type calls u on the target.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.aws.myfirebackupapp.activities.AppLockedActivity;
import com.aws.myfirebackupapp.activities.PasscodeActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MultiActionClickListener implements View.OnClickListener {

    public final Object target;
    public final int type;

    public MultiActionClickListener(int type, Object target) {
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
                // At most four digits are accepted; a tap on a full passcode changes nothing.
                if (enteredDigits.size() < 4) {
                    activity.count++;
                    enteredDigits.add("7");
                    activity.passcodeBuilder.append("7");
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
                    enteredDigits.add("5");
                    activity.passcodeBuilder.append("5");
                    activity.onDigitEntered();
                }
                return;
            }
            case 2: {
                Dialog dialog = (AlertDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$b");
                dialog.dismiss();
                return;
            }
            case 3: {
                w4.p button = (w4.p) this.target;
                int buttonFlag = w4.p.E;
                // A class flagged by the crash shield skips the whole click; throwables from this
                // branch go to the shield and are not rethrown.
                if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(w4.p.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(button, "this$0");
                    Context context = button.getContext();
                    // This second check is per button instance, and its own catch means a logging
                    // failure does not stop the click from being forwarded below.
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(button)) {
                        try {
                            com.facebook.appevents.InternalAppEventsLogger eventLogger = new com.facebook.appevents.InternalAppEventsLogger(context, null);
                            String eventName = button.x;
                            com.facebook.FacebookSdk sdk = com.facebook.FacebookSdk.INSTANCE;
                            // The event is logged only when the SDK's automatic app-event logging
                            // is enabled.
                            if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled()) {
                                eventLogger.logEventImplicitly(eventName, (android.os.Bundle) null);
                            }
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, button);
                        }
                    }
                    // Listener z takes precedence over y; if both are null, the click ends after
                    // logging.
                    View.OnClickListener listenerFromProgress = button.z;
                    if (listenerFromProgress == null) {
                        listenerFromProgress = button.y;
                        if (listenerFromProgress == null) {
                            return;
                        }
                    }
                    // The view that was clicked is passed on unchanged.
                    listenerFromProgress.onClick(view);
                    return;
                } catch (Throwable th2) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th2, w4.p.class);
                    return;
                }
            }
            default:
                ((f9.n_2) this.target).u();
                return;
        }
    }
}
