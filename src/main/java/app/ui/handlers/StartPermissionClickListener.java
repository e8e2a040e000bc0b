/*
 * Runs when the start screen's button is tapped: it checks whether the required permissions are
 * granted and, if not, requests them through Dexter with a set that depends on the Android
 * version. Once permissions are granted and were requested, it saves the signed-in user's
 * identifier and then either opens the app-lock screen or shows an ad whose dismissal listener
 * continues startup. With permissions granted but not yet requested, it only shows a toast.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.aws.myfirebackupapp.activities.AppLockedActivity;
import com.aws.myfirebackupapp.activities.StartActivity;
import com.karumi.dexter.Dexter;

import ads.AdManager;
import app.core.AccountUtils;
import com.google.firebase.auth.FirebaseUser;
import kotlin.jvm.internal.Intrinsics;

public final class StartPermissionClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final FirebaseUser user;

    public StartPermissionClickListener(StartActivity activity, FirebaseUser user) {
        this.activity = activity;
        this.user = user;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultCode = StartActivity.defaultCode;
        StartActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A fresh preferences helper is created on every tap and stored on the activity for the
        // lock check below.
        activity.sharedPrefs = new AccountUtils(activity);
        int sdkInt = Build.VERSION.SDK_INT;
        boolean permissionGranted = false;
        // From API 33, the activity's permission list alone decides the grant.
        if (sdkInt >= 33) {
            String[] permissionArray = activity.permissionsList;
            if (permissionArray == null) {
                Intrinsics.throwUninitializedPropertyAccessException("permissionsList");
                throw null;
            }
            if (StartActivity.hasPermissions(activity, permissionArray)) {
                permissionGranted = true;
            }
        }
        if (!permissionGranted) {
            // The check also runs on API 33+ when the list is missing there: from API 30 it
            // additionally requires all-files access, and below API 30 the list alone decides. For
            // example, on API 31 without all-files access permissionGranted stays false and the
            // request below runs.
            if (sdkInt >= 30) {
                if (Environment.isExternalStorageManager()) {
                    String[] permissionArray2 = activity.permissionsList;
                    if (permissionArray2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionsList");
                        throw null;
                    }
                    permissionGranted = StartActivity.hasPermissions(activity, permissionArray2);
                }
            } else {
                String[] permissionArray3 = activity.permissionsList;
                if (permissionArray3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionsList");
                    throw null;
                }
                permissionGranted = StartActivity.hasPermissions(activity, permissionArray3);
            }
        }
        if (!permissionGranted) {
            // Below API 33 the storage-write and contacts permissions are requested; from API 33
            // the media, notification and contacts permissions are.
            if (sdkInt < 33) {
                Dexter.withContext(activity).withPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS").withListener(new StartPermissionListener(activity)).check();
            } else {
                Dexter.withContext(activity).withPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.POST_NOTIFICATIONS", "android.permission.READ_CONTACTS").withListener(new StartPermissionListenerNoRationale(activity)).check();
            }
        } else if (activity.permissionsRequested) {
            FirebaseUser user = this.user;
            AdManager repository;
            AdManager.OnDismissListener callback;
            if (user != null) {
                Log.e("TAG", "updateUI: " + user.getEmail());
                // Anonymous users are stored by id, others by e-mail or, without one, by phone number
                AccountUtils.saveUserEmail(activity, user.isAnonymous() ? user.getUid() : String.valueOf(user.getEmail() != null && user.getEmail().length() > 0 ? user.getEmail() : user.getPhoneNumber()));
                Log.d("userFireBase", " " + AccountUtils.getUserEmail(activity));
                AccountUtils sharedPrefs = activity.sharedPrefs;
                if (sharedPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                // The lock flag is read from the "MyPrefs" store under "CHECK_LOCKED" and is false
                // when never saved.
                Boolean appLocked = sharedPrefs.context.getSharedPreferences("MyPrefs", 0).getBoolean("CHECK_LOCKED", false);
                Intrinsics.checkNotNullExpressionValue(appLocked, "sharedPrefs.showIsAppLocked()");
                // A locked app goes straight to the lock screen and no ad is shown.
                if (appLocked) {
                    activity.startActivity(new Intent(activity, AppLockedActivity.class));
                    return;
                }
                repository = AdManager.getInstance();
                callback = new com.amplifyframework.devmenu.h_2(activity);
            } else {
                repository = AdManager.getInstance();
                // Without a signed-in user nothing is saved, and a different dismissal listener is
                // used.
                callback = new MultiCallbackHandler(activity, 2);
            }
            // The ad manager shows an ad on this activity and runs the chosen listener when it is
            // dismissed.
            repository.show(activity, callback);
        } else {
            Toast.makeText(activity, "Please check your internet connection!", 0).show();
        }
    }
}
