/*
 * One click listener class serves four screens. caseIndex picks the branch and target holds the
 * screen that branch acts on. Case 0 toggles the auto image backup preference on the auto backup
 * screen, and case 1 launches Google sign-in. Case 2 pops the cloud fragment's navigation back
 * stack. Every other index selects all videos in the quick backup fragment.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.aws.myfirebackupapp.activities.AutoBackUpActivity;
import com.aws.myfirebackupapp.activities.SignInActivity;
import com.aws.myfirebackupapp.background_service.WorkerManagerService;
import com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments.CloudSelectedFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.core.AccountUtils;
import app.ui.binding.BackupActivityBinding;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import kotlin.jvm.internal.Intrinsics;

/** Handles click actions, dispatched by case index. */
public final class ClickHandler implements View.OnClickListener {
  /**
   * Selects the onClick branch: 0, 1 and 2 have their own cases, and every other value, negative
   * ones included, runs the quick backup branch.
   */
  public final int caseIndex;
  /**
   * Cast to the chosen branch's type, so a target that doesn't match caseIndex throws
   * ClassCastException on the first click.
   */
  public final Object target;

  public ClickHandler(int caseIndex, Object target) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  /** {@inheritDoc} */
  @Override
  public final void onClick(View view) {
    switch (caseIndex) {
      case 0:
        AutoBackUpActivity activity = (AutoBackUpActivity) target;
        int autoBackUpIndex = AutoBackUpActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Toggle images backup; stop the worker once no auto backup option is left on.
        if (!AccountUtils.isAutoImagesEnabled(activity)) {
          // Turning the option on writes AUTO_IMAGES true to the private MyPrefs file (mode 0) and
          // asks the activity to start the backup service if it has stopped.
          SharedPreferences.Editor edit =
              activity.getSharedPreferences("MyPrefs", 0).edit();
          edit.putBoolean("AUTO_IMAGES", true);
          edit.apply();
          activity.startBackupServiceIfStopped();
        } else {
          SharedPreferences.Editor edit2 =
              activity.getSharedPreferences("MyPrefs", 0).edit();
          edit2.putBoolean("AUTO_IMAGES", false);
          edit2.apply();
          // apply() updates the in-memory preferences at once, so the images check is already
          // false here; the worker stops only if videos, audios, documents and apps are off as
          // well.
          if (!AccountUtils.isAutoImagesEnabled(activity)
              && !AccountUtils.isAutoVideosEnabled(activity)
              && !AccountUtils.isAutoAudiosEnabled(activity)
              && !AccountUtils.isAutoDocumentsEnabled(activity)
              && !AccountUtils.isAutoAppsEnabled(activity)) {
            int workerCode = WorkerManagerService.defaultCode;
            WorkerManagerService.ServiceStopper.stop(activity);
          }
        }
        return;
      case 1:
        SignInActivity signInActivity = (SignInActivity) target;
        int signInIndex = SignInActivity.defaultCode;
        Intrinsics.checkNotNullParameter(signInActivity, "this$0");
        GoogleSignInClient googleSignInClient = signInActivity.googleSignInClient;
        // A client that was never assigned throws UninitializedPropertyAccessException instead of
        // launching sign-in.
        if (googleSignInClient == null) {
          Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
          throw null;
        }
        Intent intent;
        // Build the sign-in intent that matches the client's implementation mode.
        intent = googleSignInClient.getSignInIntent();
        // The sign-in result comes back to the activity tagged with request code 120.
        signInActivity.startActivityForResult(intent, 120);
        return;
      case 2:
        CloudSelectedFragment cloudSelectedFragment = (CloudSelectedFragment) target;
        int cloudIndex = CloudSelectedFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(cloudSelectedFragment, "this$0");
        // Returns to the previous destination in the fragment's navigation graph.
        androidx.navigation.fragment.NavHostFragment.findNavController(cloudSelectedFragment).popBackStack();
        return;
      default:
        QuickBackupFragment quickBackupFragment = (QuickBackupFragment) target;
        int quickBackupIndex = QuickBackupFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(quickBackupFragment, "this$0");
        // Select all video files in quick backup list.
        BackupActivityBinding backupActivityBinding = quickBackupFragment.binding;
        if (backupActivityBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        AppCompatCheckBox checkBox = backupActivityBinding.selectAllVideos;
        Intrinsics.checkNotNullExpressionValue(checkBox, "binding.selectAllVideos");
        // Passes the select-all-videos checkbox with category value 2, and the fragment applies
        // the selection.
        quickBackupFragment.setCategorySelected(checkBox, 2);
        return;
    }
  }
}
