/*
 * Runs the start screen: it applies a saved language, checks runtime permissions and decides
 * whether to show the Get Started button or a progress bar. onCreate applies the "My_Lang" value
 * from the "Settings" preferences to the resources, inflates the layout, initializes Firebase and
 * a shared FirebaseAnalytics instance, then calls init. init picks the permission list for the SDK
 * level and calls showPermissionState. It also wires the click listeners, a no-internet dialog
 * handed to a ConnectionStateObserver, and language selection. Permission results come back
 * through onRequestPermissionsResult (code 105) and onActivityResult (codes 105 and 213). Once
 * every listed permission is granted, API 30 and above continues to the manage-storage dialog;
 * lower levels go straight to showPermissionState.
 */
package com.aws.myfirebackupapp.activities;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.w2;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.ui.handlers.DialogClickHandler;
import app.ui.handlers.StartPermissionClickListener;
import app.ui.handlers.OpenSettingsDialogListener;
import app.ui.handlers.DismissDialogListener;
import app.ui.handlers.ManageStorageAccessListener;
import app.ui.handlers.ConnectionStateObserver;
import app.ui.handlers.DialogClickListener;
import app.ui.handlers.ButtonClickListener;
import app.ui.handlers.DeviceHelper;
import app.ui.handlers.ClickHandler2;

import app.ui.binding.StorageSpaceBindingBase;

import ads.AdManager;

import java.util.Locale;

import core.LocaleListInterface;
import app.core.AccountUtils;


public final class StartActivity extends AppCompatActivity {

    public StorageSpaceBindingBase binding;
    /**
     * Set in init and read by hasPermissions callers, so init must run before any permission check
     * or a NullPointerException follows.
     */
    public String[] permissionsList;
    public boolean permissionsRequested;
    public final String logTag = "StartActTagLog";
    /**
     * Compared against the code passed back to onRequestPermissionsResult and onActivityResult;
     * the two values keep the two flows apart.
     */
    public final int permissionRequestCode = 105;
    public final int manageStorageRequestCode = 213;
    public AccountUtils sharedPrefs;
    public static int defaultCode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the saved language code, using the default given here when the key is absent.
        String lang = String.valueOf(getSharedPreferences("Settings", 0).getString("My_Lang", ""));
        Locale locale = DeviceHelper.setDefaultLocale(lang);

        // A fresh Configuration carrying only the locale replaces the resource configuration
        // before the layout is inflated, so the layout's strings resolve in the chosen language.
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // Writes the same value back, so the key exists after the first launch.
        SharedPreferences.Editor editor_lang = getSharedPreferences("Settings", 0).edit();
        editor_lang.putString("My_Lang", lang);
        editor_lang.apply();
        binding = (StorageSpaceBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_start);
        // FirebaseApp.getInstance below throws if the default app has not been initialized, so
        // this call has to come first.
        FirebaseApp.initializeApp(this);
        /////// Initialize Firebase Analytics:
        if (x9.a_2.a == null) {
            // The shared analytics field is checked once without the lock and again while holding
            // it, so only one FirebaseAnalytics instance is assigned even if two threads get here
            // together.
            synchronized (x9.a_2.b) {
                if (x9.a_2.a == null) {
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    firebaseApp.getApplicationContext();
                    x9.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
                }
            }
        }

        init();
    }

    public final void init() {
        // From API 33 the broad storage permission gives way to per-media-type read permissions,
        // and notifications need a runtime permission. Both lists ask for READ_CONTACTS.
        permissionsList = Build.VERSION.SDK_INT < 33 ?
                (new String[]{
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_CONTACTS"
                })
                :
                        new String[]{
                                "android.permission.READ_MEDIA_IMAGES",
                                "android.permission.READ_MEDIA_VIDEO",
                                "android.permission.READ_MEDIA_AUDIO",
                                "android.permission.POST_NOTIFICATIONS",
                                "android.permission.READ_CONTACTS"
                        };


        // Needs permissionsList, which is assigned just above.
        showPermissionState();
        sharedPrefs = new AccountUtils(this);
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Null when nobody is signed in. The value is captured once here, so a later sign-in is
        // not seen by the listener.
        FirebaseUser firebaseuser = auth.getCurrentUser();
        binding.getStartedButton.setOnClickListener(new StartPermissionClickListener(this, firebaseuser));
        binding.privacyPolicyText.setOnClickListener(new ClickHandler2(1, this));

        // Built once and reused by the observer, not created again on each change.
        Dialog noInternetDialog = new Dialog(this, R.style.AppTheme_Dialog);
        noInternetDialog.setContentView(R.layout.no_internet_dialogue);
        View okView = noInternetDialog.findViewById(R.id.ok);
        ((TextView) okView).setOnClickListener(new com.amplifyframework.devmenu.a_2(noInternetDialog, 2));

        Application app = getApplication(); /////// application context
        new LocaleListInterface(app).observe(StartActivity.this, new ConnectionStateObserver(this, noInternetDialog));


        binding.selectLanguageText.setOnClickListener(new ButtonClickListener(2, this));
    }

    // Asks the user to open the settings when any permission is still missing.
    public static final void checkPermissionsOrShowDialog(StartActivity activity) {
        // Shows nothing when every permission is already granted.
        if (!hasPermissions(activity, activity.permissionsList)) {
            new AlertDialog.Builder(activity)
                    .setMessage("You need to enable permissions to use this feature")
                    .setPositiveButton("Go to settings", new DialogClickListener(0, activity))
                    .setNegativeButton("Go back", new DismissDialogListener())
                    .show();
        }
    }


    /**
     * Returns false at the first permission that is not granted, and true for an empty array.
     * Example: images granted but contacts denied gives false.
     */
    public static boolean hasPermissions(final Context context, final String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }



    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // isExternalStorageManager exists only from API 30; this class calls
        // showManageStorageDialog only on API 30 and above.
        if (requestCode == manageStorageRequestCode) {
            if (Environment.isExternalStorageManager()) {
                Log.d(logTag, "onRequestPermissionsResult: Manage external storage granted");

                showPermissionState();
            } else {
                Log.d(logTag, "onRequestPermissionsResult: Manage external storage not granted");
            }
        } else if (requestCode == permissionRequestCode) {
            // Re-checks the whole list rather than trusting the result code.
            if (hasPermissions(this, permissionsList)) {
                Log.d(logTag, "onRequestPermissionsResult: Manage external storage granted");

                if (Build.VERSION.SDK_INT >= 30) {
                    this.showManageStorageDialog();
                } else {
                    showPermissionState();
                }
            } else {
                Log.d(logTag, "onRequestPermissionsResult: Permission needed");
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            Log.d(logTag, "onRequestPermissionsResult: called");
            // Android passes an empty array when the request is interrupted, and then nothing is
            // done.
            if (grantResults.length > 0) {
                // 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED. Only the first entry is
                // logged; the decision below checks the full list, so a partial grant still counts
                // as missing.
                if (grantResults[0] == 0) {
                    Log.d(logTag, "onRequestPermissionsResult: Write external storage granted");
                } else if (grantResults[0] == -1) {
                    Log.d(logTag, "onRequestPermissionsResult: Write external storage not granted");
                }
                if (!hasPermissions(this, permissionsList)) {
                    new AlertDialog.Builder(this)
                            .setMessage("You need to enable permissions to use this feature")
                            .setPositiveButton("Go to settings", new OpenSettingsDialogListener(StartActivity.this))
                            .setNegativeButton("Go back", new DismissDialogListener())
                            .show();

                } else if (Build.VERSION.SDK_INT >= 30) {
                    showManageStorageDialog();
                } else {
                    showPermissionState();
                }
            }
        }
    }

    /**
     * Calling this again is how the screen refreshes after a grant. With everything granted it
     * swaps the button for the progress bar and starts ad retrieval.
     */
    public final void showPermissionState() {
        if (hasPermissions(this, permissionsList)) {
            AdManager.getInstance().startRetrieval(this);
            binding.getStartedButton.setVisibility(View.INVISIBLE);
            binding.startingProgressBar.setVisibility(View.VISIBLE);
            Handler handler = new Handler(Looper.getMainLooper());
            // Posted to the main looper, so the task runs on the UI thread 3000 ms (three seconds)
            // later.
            handler.postDelayed(new w2(1, this), 3000);
        } else {
            binding.startingProgressBar.setVisibility(View.INVISIBLE);
            binding.getStartedButton.setVisibility(View.VISIBLE);
        }
    }

    public final void showManageStorageDialog() {

        // A new dialog is built on each call, and each button gets its own listener bound to it.
        Dialog permissionDialog = new Dialog(this, R.style.AppTheme_Dialog);
        permissionDialog.setContentView(R.layout.permission_dialogue);
        View permissionCancelled = permissionDialog.findViewById(R.id.cancelBtn);
        ((TextView) permissionCancelled).setOnClickListener(new DialogClickHandler(permissionDialog, 1));
        View allowClick = permissionDialog.findViewById(R.id.allowBtn);
        ((TextView) allowClick).setOnClickListener(new ManageStorageAccessListener(StartActivity.this, permissionDialog));
        permissionDialog.show();
    }
}
