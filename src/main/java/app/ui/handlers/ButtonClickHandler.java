/*
 * Dispatches a click by kind to one of eight screen actions, casting target to the type that kind
 * expects. The actions are entering a passcode digit, toggling audio auto-backup, closing the
 * passcode screen, starting a sign-in task, navigating to the cloud list, select-all handling for
 * documents and for videos, and, for any other kind, cancelling a popup dialog. Each case reads or
 * changes state owned by the target, and the handler keeps no state of its own beyond kind and
 * target.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.core.AccountUtils;
import app.ui.binding.BackupActivityBinding;
import app.ui.binding.SelectionListBinding;
import app.ui.binding.SignInBaseBinding;
import app.backup.ui.MediaFragment;
import app.scan.VideosLoader;
import app.model.BackupItem;

import com.aws.myfirebackupapp.activities.AppLockedActivity;
import com.aws.myfirebackupapp.activities.AutoBackUpActivity;
import com.aws.myfirebackupapp.activities.PasscodeActivity;
import com.aws.myfirebackupapp.activities.SignInActivity;
import com.aws.myfirebackupapp.background_service.WorkerManagerService;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;
import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.firebase_auth_api.gf;
import com.google.android.gms.internal.firebase_auth_api.ng;
import com.google.android.gms.internal.firebase_auth_api.qg;
import com.google.firebase.auth.FirebaseAuth;

import auth.impl.SignInResult;
import auth.impl.UserImpl;
import auth.internal.AuthUser;
import auth.internal.ReauthCallback;

import ads.callback.PopupDialog;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

// Click listener shared by several screens; kind selects the action
public final class ButtonClickHandler implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public ButtonClickHandler(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        AppLockedActivity activity = (AppLockedActivity) target;
        ArrayList<String> enteredDigits = activity.enteredDigits;
        // Same four-digit cap as the other passcode keypads; this key enters 1.
        if (enteredDigits.size() < 4) {
          activity.count++;
          enteredDigits.add("1");
          activity.passcode.append("1");
          activity.onDigitEntered();
        }
        break;
      }
      case 1: {
        AutoBackUpActivity activity = (AutoBackUpActivity) target;
        // Flips the stored AUTO_Audios flag; turning it on also schedules the backup work through
        // the activity.
        if (!AccountUtils.isAutoAudiosEnabled(activity)) {
          SharedPreferences.Editor editor = activity.getSharedPreferences("MyPrefs", 0).edit();
          editor.putBoolean("AUTO_Audios", true);
          editor.apply();
          activity.scheduleAutoBackup();
        } else {
          SharedPreferences.Editor editor = activity.getSharedPreferences("MyPrefs", 0).edit();
          editor.putBoolean("AUTO_Audios", false);
          editor.apply();
          // Stop the background work once no auto backup is enabled any more
          if (!AccountUtils.isAutoImagesEnabled(activity) && !AccountUtils.isAutoVideosEnabled(activity)
              && !AccountUtils.isAutoAudiosEnabled(activity) && !AccountUtils.isAutoDocumentsEnabled(activity)
              && !AccountUtils.isAutoAppsEnabled(activity)) {
            WorkerManagerService.Companion.cancelWork(activity);
          }
        }
        break;
      }
      case 2: {
        Activity activity = (PasscodeActivity) target;
        activity.finish();
        break;
      }
      case 3: {
        SignInActivity activity = (SignInActivity) target;
        SignInBaseBinding binding = activity.binding;
        // Shows the progress bar (0 is View.VISIBLE) while the sign-in task runs.
        binding.progressBar.setVisibility(0);
        FirebaseAuth auth = activity.mAuth;
        AuthUser user = auth.f;
        Task task;
        // Reuse the current user if it qualifies, otherwise send a new sign-in request
        if (user != null && user.isAnonymous()) {
          UserImpl currentUser = (UserImpl) auth.f;
          currentUser.newUser = false;
          // An anonymous current user yields an already completed task at once, flagged as not
          // new.
          task = Tasks.forResult(new SignInResult(currentUser));
        } else {
          ReauthCallback callback = new ReauthCallback(auth);
          String requestValue = auth.j;
          qg api = auth.e;
          ng request = new gf(requestValue);
          request.d(auth.a);
          request.c(callback);
          task = api.a(request);
        }
        // Both branches end here, so the result listener handles either an immediate or a pending
        // task.
        task.addOnCompleteListener(activity, new ResultListener(1, activity));
        break;
      }
      case 4: {
        View root = (View) target;
        NavController navigationHost = Navigation.findNavController(root);
        Bundle bundle = new Bundle();
        // Passes fragmentNum 2 as a navigation argument to the cloud list destination.
        bundle.putInt("fragmentNum", 2);
        navigationHost.navigate(R.id.navigateToAllCloudFragmentFromCloudFragment, bundle);
        break;
      }
      case 5: {
        QuickBackupFragment fragment = (QuickBackupFragment) target;
        BackupActivityBinding binding = fragment.binding;
        AppCompatCheckBox selectAllDocuments = binding.selectAllDocuments;
        // Applies the documents select-all checkbox through selectAll with category argument 4.
        fragment.selectAll(selectAllDocuments, 4);
        break;
      }
      case 6: {
        MediaFragment fragment = (MediaFragment) target;
        SelectionListBinding binding = fragment.binding;
        boolean checked = binding.selectAllCheckBox.isChecked();
        MainViewModel model = fragment.getMainViewModel();
        // An unchecked box clears every selection through the repository.
        if (!checked) {
          model.repository.unselectAll();
        } else {
          VideosLoader loader = model.repository.videosLoader;
          ArrayList<BackupItem> items = loader.items;
          int size = items.size();
          for (int i = 0; i < size; i++) {
            // Items already selected are skipped so their size and count are not added twice; with
            // sizes 100 and 250 and the first already selected, videosBytes grows by 250 and
            // selectedCount by 1.
            if (!items.get(i).selected) {
              items.get(i).selected = true;
              long selectedSize = loader.videosBytes;
              // Item sizes are decimal strings; a non-numeric one makes parseLong throw
              // NumberFormatException.
              loader.videosBytes = Long.parseLong(items.get(i).size) + selectedSize;
              loader.selectedCount += 1L;
            }
          }
          // Publishes the updated list to the selection, the results and the change notification
          // only after the loop, so each gets one update for the whole batch.
          loader.selection.postCheckedFiles(items);
          loader.results.postValue(items);
          loader.notifySelectionChanged(true);
        }
        break;
      }
      // Any kind above 6 cancels the popup.
      default: {
        PopupDialog dialog = (PopupDialog) target;
        dialog.cancel();
        break;
      }
    }
  }
}
