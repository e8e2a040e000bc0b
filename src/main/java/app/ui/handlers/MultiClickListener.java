/*
 * Shared click listener whose kind field picks one of five actions on a target screen: kinds 0 and
 * 2 add a digit to a passcode entry capped at four digits, kind 1 opens the package screen, kind 3
 * starts phone-number sign-in, and any other kind runs a fragment's backup tasks. The sign-in
 * branch checks the input, enforces a timeout range, reuses a recent verification for the same
 * number when there is one, and otherwise settles an app verification step whose task, on
 * completion, hands everything to PhoneVerificationStarter. Failures surface as exceptions from
 * the casts, the Kotlin null checks and the timeout range check.
 */
package app.ui.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.aws.myfirebackupapp.activities.AppLockedActivity;
import com.aws.myfirebackupapp.activities.MainActivity;
import com.aws.myfirebackupapp.activities.PackageActivity;
import com.aws.myfirebackupapp.activities.PasscodeActivity;
import com.aws.myfirebackupapp.activities.SignInWithPhNumActivity;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.BackUpSuccessfullFragment;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.firebase_auth_api.gh;
import com.google.android.gms.internal.firebase_auth_api.ng;
import com.google.android.gms.internal.firebase_auth_api.vg;
import com.google.android.gms.internal.firebase_auth_api.wg;
import com.google.firebase.auth.FirebaseAuth;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import androidx.collection.ArrayMap;
import auth.internal.PhoneVerificationCallbacks;
import auth.internal.PhoneVerificationStarter;

import app.ui.binding.PhoneLoginBinding;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Executor;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick; 0 to 3 pick fixed cases and any other value runs the backup
     * branch.
     */
    public final int kind;
    /**
     * Screen the branch acts on; it must be of the type that kind casts to.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        AppLockedActivity appLockedActivity;
        MainActivity mainActivity;
        PasscodeActivity passcodeActivity;
        SignInWithPhNumActivity signInActivity;
        BackUpSuccessfullFragment backUpFragment;
        switch (this.kind) {
            case 0:
                appLockedActivity = (AppLockedActivity) this.target;
                Intrinsics.checkNotNullParameter(appLockedActivity, "this$0");
                // Digits are taken only while fewer than four are entered, so a fifth press does
                // nothing; count, the digit list and the builder grow together before the views
                // are redrawn from them.
                if (appLockedActivity.enteredDigits.size() < 4) {
                    appLockedActivity.count++;
                    appLockedActivity.enteredDigits.add("8");
                    appLockedActivity.passcodeBuilder.append("8");
                    appLockedActivity.updatePasscodeViews();
                    return;
                }
                return;
            case 1:
                mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, PackageActivity.class));
                return;
            case 2:
                passcodeActivity = (PasscodeActivity) this.target;
                Intrinsics.checkNotNullParameter(passcodeActivity, "this$0");
                // Same rule as kind 0 but on the passcode screen: at most four digits, and this
                // button adds 6.
                if (passcodeActivity.enteredDigits.size() < 4) {
                    passcodeActivity.count++;
                    passcodeActivity.enteredDigits.add("6");
                    passcodeActivity.passcodeBuilder.append("6");
                    passcodeActivity.updatePasscodeViews();
                    return;
                }
                return;
            case 3:
                signInActivity = (SignInWithPhNumActivity) this.target;
                Intrinsics.checkNotNullParameter(signInActivity, "this$0");
                // binding is checked again before every use; a null at any of these points throws
                // the Kotlin uninitialized-property exception.
                PhoneLoginBinding phoneLoginBinding = signInActivity.binding;
                if (phoneLoginBinding != null) {
                    String phone = phoneLoginBinding.phoneEditText.getText().toString();
                    PhoneLoginBinding phoneLoginBinding2 = signInActivity.binding;
                    if (phoneLoginBinding2 != null) {
                        String countryCode = phoneLoginBinding2.countryCodeEditText.getText().toString();
                        // The parts are passed as "+", countryCode, phone in that order, so the
                        // resulting string depends on how StringUtils.concat joins them.
                        String phoneNumber = StringUtils.concat("+", countryCode, phone);
                        // The error message appears only when both fields are empty; a filled
                        // country code with an empty phone still goes on to verification.
                        if (phone.length() <= 0 && countryCode.length() <= 0) {
                            PhoneLoginBinding phoneLoginBinding3 = signInActivity.binding;
                            if (phoneLoginBinding3 != null) {
                                String string = signInActivity.getString(R.string.pleaseEnterNum);
                                phoneLoginBinding3.processText.setText(string);
                                PhoneLoginBinding phoneLoginBinding4 = signInActivity.binding;
                                if (phoneLoginBinding4 != null) {
                                    // -65536 is the ARGB int 0xFFFF0000, opaque red, and
                                    // visibility 0 is View.VISIBLE.
                                    phoneLoginBinding4.processText.setTextColor(-65536);
                                    PhoneLoginBinding phoneLoginBinding5 = signInActivity.binding;
                                    if (phoneLoginBinding5 != null) {
                                        phoneLoginBinding5.processText.setVisibility(0);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FirebaseAuth firebaseAuth = signInActivity.auth;
                        if (firebaseAuth != null) {
                            // The timeout is 60 seconds; converting from seconds to seconds leaves
                            // it at 60, inside the 0 to 120 range checked below.
                            Long timeoutValue = 60L;
                            TimeUnit timeUnit = TimeUnit.SECONDS;
                            Long timeout = timeUnit.convert(timeoutValue.longValue(), timeUnit);
                            PhoneVerificationCallbacks callbacks = signInActivity.verificationCallbacks;
                            // The activity's verification callbacks must already exist, since a
                            // null fails checkNotNull here.
                            Intrinsics.checkNotNull(callbacks);
                            d7.o_2.i(timeout, "You must specify an auto-retrieval timeout; please call #setTimeout()");
                            // The main-thread executor is passed both to a reused pending request
                            // and to PhoneVerificationStarter.
                            Executor executor = TaskExecutors.MAIN_THREAD;
                            if (timeout < 0L || timeout > 120L) {
                                throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
                            }
                            d7.o_2.f("The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()",
                                    phoneNumber);
                            d7.o_2.e(phoneNumber);
                            long timeoutSeconds = timeout;
                            // A pending verification for the same number is reused while it is recent enough.
                            ArrayMap pendingSessions = wg.a;
                            // reusedSession ends false whenever a new verification must be
                            // started, and only that case enters the block below.
                            boolean reusedSession = true;
                            if (pendingSessions.containsKey(phoneNumber)) {
                                vg session = (vg) pendingSessions.getOrDefault(phoneNumber, null);
                                // Sessions younger than 120000 ms, two minutes, are reused: one
                                // stored 90 seconds ago is reused, one stored 150 seconds ago is
                                // replaced; a reused session with no pending request does nothing
                                // more.
                                if (System.currentTimeMillis() - session.b < 120000L) {
                                    ng pendingRequest = session.a;
                                    if (pendingRequest != null) {
                                        pendingRequest.f(signInActivity, callbacks, phoneNumber, executor);
                                    }
                                } else {
                                    // Stale and unknown numbers both lead to wg.a(phoneNumber,
                                    // null) and to a fresh flow.
                                    wg.a(phoneNumber, null);
                                    reusedSession = false;
                                }
                            } else {
                                wg.a(phoneNumber, null);
                                reusedSession = false;
                            }
                            if (!reusedSession) {
                                // A verification client is built only when the FirebaseAuth
                                // instance reports app verification available; otherwise
                                // verificationClient stays null and the z9.c0_2.a call is used
                                // further down.
                                boolean verificationEnabled = firebaseAuth.isAppVerificationAvailable();
                                z9.c0_2 recaptcha = firebaseAuth.m;
                                recaptcha.getClass();
                                t9.e_2 app = firebaseAuth.a;
                                a7.d_2 verificationClient;
                                if (verificationEnabled) {
                                    app.a();
                                    a7.a_2<a7.a_2.c_2.c_3> api = y7.c_2.a;
                                    verificationClient = new y7.f_2(app.a);
                                } else {
                                    verificationClient = null;
                                }
                                z9.a0_2 sharedState = z9.a0_2.b;
                                ArrayMap registeredKeys = gh.a;
                                app.a();
                                t9.h_2 options = app.c;
                                Task task;
                                // The labeled block lets the paths that already have an answer
                                // leave with a finished task and skip the request setup.
                                resolve: {
                                    z9.b0_2 result;
                                    // When options.a is already a key of gh.a, task completes at
                                    // once with a result holding two nulls and no request is sent.
                                    if (!registeredKeys.containsKey(options.a)) {
                                        firebaseAuth.g.getClass();
                                        TaskCompletionSource taskSource = new TaskCompletionSource<>();
                                        z9.s_2 cachedEntry = sharedState.a;
                                        cachedEntry.getClass();
                                        Task cachedTask;
                                        // A previous reCAPTCHA result is only used within one hour.
                                        if (System.currentTimeMillis() - cachedEntry.b < 3600000L) {
                                            cachedTask = cachedEntry.a;
                                        } else {
                                            cachedTask = null;
                                        }
                                        // A successful cached task yields its string result at
                                        // once; a failed one is logged and the code carries on as
                                        // if nothing were cached.
                                        if (cachedTask != null) {
                                            if (cachedTask.isSuccessful()) {
                                                result = new z9.b0_2(null, (String) cachedTask.getResult());
                                                task = Tasks.forResult(result);
                                                break resolve;
                                            }
                                            Log.e("c0",
                                                    "Error in previous reCAPTCHA flow: "
                                                    .concat(String.valueOf(cachedTask.getException().getMessage())));
                                            Log.e("c0", "Continuing with application verification as normal");
                                        }
                                        if (verificationClient != null) {
                                            // phoneBytes stays an empty array when the number is
                                            // null or encoding fails, so the request is still
                                            // sent.
                                            byte[] phoneBytes = new byte[0];
                                            if (phoneNumber != null) {
                                                try {
                                                    phoneBytes = phoneNumber.getBytes("UTF-8");
                                                } catch (UnsupportedEncodingException e) {
                                                    Log.e("c0",
                                                            "Failed to getBytes with exception: "
                                                            .concat(String.valueOf(e.getMessage())));
                                                }
                                            }
                                            app.a();
                                            String appKey = options.a;
                                            b7.a0_2 apiManager;
                                            // The call carries the number bytes and options.a and
                                            // is passed to verificationClient.h before the
                                            // completion handler tied to callSource is attached.
                                            u7.h_2 call = new u7.h_2(apiManager = verificationClient.h, phoneBytes, appKey);
                                            apiManager.b(call);
                                            y7.d_2 response = new y7.d_2();
                                            d7.e0_2 converter = new d7.e0_2(response);
                                            TaskCompletionSource callSource = new TaskCompletionSource<>();
                                            call.a(new d7.d0_2(call, callSource, converter));
                                            z9.p successListener = new z9.p(signInActivity, taskSource, firebaseAuth, sharedState, recaptcha);
                                            Task callTask = callSource.getTask();
                                            callTask.getClass();
                                            // The success and failure listeners both receive
                                            // taskSource, the auth instance, sharedState and
                                            // recaptcha; the task taken from taskSource below
                                            // completes only once that source is set.
                                            callTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                                            callTask.addOnFailureListener(new z9.c_2(signInActivity, taskSource, firebaseAuth, sharedState, recaptcha));
                                        } else {
                                            z9.c0_2.a(firebaseAuth, sharedState, signInActivity, taskSource);
                                        }
                                        task = taskSource.getTask();
                                    } else {
                                        result = new z9.b0_2(null, null);
                                        task = Tasks.forResult(result);
                                    }
                                }
                                // However task was obtained, its completion starts
                                // PhoneVerificationStarter with the number, the 60-second timeout,
                                // its unit, the callbacks, the activity and the main executor.
                                task.addOnCompleteListener(new PhoneVerificationStarter(firebaseAuth, phoneNumber, timeoutSeconds, timeUnit, callbacks, signInActivity, executor));
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("auth");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Any kind other than 0 to 3 treats target as a BackUpSuccessfullFragment.
            default:
                backUpFragment = (BackUpSuccessfullFragment) this.target;
                Intrinsics.checkNotNullParameter(backUpFragment, "this$0");
                backUpFragment.runBackUpTasks();
                return;
        }
    }

    /**
     * Stores the selector and its target without checks; type and null errors appear only on
     * click.
     */
    public MultiClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
