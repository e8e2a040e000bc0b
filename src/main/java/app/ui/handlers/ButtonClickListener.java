/*
 * A shared click listener whose kind picks one of six actions on target: toggling automatic app
 * backup, opening the passcode screen, showing the language dialog, opening the cloud screen from
 * the main screen, dismissing a dialog, or, for any other kind, toggling whether a text field
 * masks its input. Each branch casts target to the type it needs, so the constructor's pairing of
 * kind and target must match. The backup toggle keeps its flag in the MyPrefs preferences. It
 * either schedules backup work or, once no auto-backup flag is left on, cancels it.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AccountUtils;
import app.core.LanguageDialog;
import com.aws.myfirebackupapp.activities.AutoBackUpActivity;
import com.aws.myfirebackupapp.activities.PasscodeActivity;
import com.aws.myfirebackupapp.activities.SetAppLockActivity;
import com.aws.myfirebackupapp.activities.StartActivity;
import com.aws.myfirebackupapp.background_service.WorkerManagerService;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MainFragment;
import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    // AutoBackUpActivity
    static final int INDEX_AUTO_APPS = 0;
    // SetAppLockActivity
    static final int INDEX_OPEN_PASSCODE = 1;
    // StartActivity
    static final int INDEX_SHOW_LANG = 2;
    // MainFragment
    static final int INDEX_OPEN_CLOUD = 3;
    // SelectedFragment
    static final int INDEX_PHONE_DIALOG_OK = 4;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case INDEX_AUTO_APPS -> {
                AutoBackUpActivity this$0 = (AutoBackUpActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The current flag decides the direction: off becomes on and schedules backup,
                // while on becomes off and may cancel the work.
                boolean isAutoAppsEnabled = AccountUtils.getAutoAppsEnabled(this$0);
                String key = "AUTO_Apps";
                if (!isAutoAppsEnabled) {
                    // Mode 0 is private mode; apply writes to disk in the background but updates
                    // the in-memory values at once, so later reads of this file see the new flag.
                    SharedPreferences sharedPreferences = this$0.getSharedPreferences("MyPrefs", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean(key, true);
                    editor.apply();
                    this$0.scheduleAutoBackup();
                } else {
                    SharedPreferences sharedPreferences2 = this$0.getSharedPreferences("MyPrefs", 0);
                    SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                    editor2.putBoolean(key, false);
                    editor2.apply();
                    // Work is cancelled only when none of the five media flags remains on; for
                    // example, turning apps off while images are still on leaves the work
                    // scheduled.
                    if (!(AccountUtils.getAutoImagesEnabled(this$0) || AccountUtils.getAutoVideosEnabled(this$0) || AccountUtils.getAutoAudiosEnabled(this$0) || AccountUtils.getAutoDocumentsEnabled(this$0) || AccountUtils.getAutoAppsEnabled(this$0))) {
                        WorkerManagerService.WorkerScheduler.cancelWork(this$0);
                    }
                }
            }
            case INDEX_OPEN_PASSCODE -> {
                SetAppLockActivity this$02 = (SetAppLockActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.startActivity(new Intent(this$02, PasscodeActivity.class));
                // finish closes this screen right after the passcode screen is started.
                this$02.finish();
            }
            case INDEX_SHOW_LANG -> {
                StartActivity this$03 = (StartActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                LanguageDialog.Presenter.showLanguageDialog(this$03);
            }
            case INDEX_OPEN_CLOUD -> {
                MainFragment this$04 = (MainFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$04, "this$0");
                if (this$04.isConnected) {
                    // The title is read from the host activity's resources and pushed into the
                    // view model's titleText before navigation.
                    String string = this$04.requireActivity().getResources().getString(R.string.myCloud);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "requireActivity().resour…tString(R.string.myCloud)");
                    ((MainViewModel) this$04.viewModelLazy.getValue()).titleText.setValue(string);
                    Bundle bundle = new Bundle();
                    View view2 = this$04.myView;
                    if (view2 != null) {
                        androidx.navigation.Navigation.findNavController(view2).navigate(R.id.navigateToCloudFragmentFromMainFragment, bundle);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myView");
                        throw null;
                    }
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT; without a connection the toast is the only
                    // effect and no navigation happens.
                    Toast.makeText(this$04.requireContext(), "Please check your internet connection!", 0).show();
                }
            }
            case INDEX_PHONE_DIALOG_OK -> {
                Dialog dialog = (Dialog) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
            }
            default -> {
                f9.w_2 passwordToggleHelper = (f9.w_2) target;
                TextView editText = passwordToggleHelper.f;
                if (editText != null) {
                    // The cursor offset is saved before the transformation is swapped and restored
                    // after it, so the cursor stays at the same position.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView editText2 = passwordToggleHelper.f;
                    boolean z = false;
                    // The field counts as masked only when its current transformation is a
                    // PasswordTransformationMethod; null shows plain text, and setting the shared
                    // instance masks it again.
                    if (editText2 != null && (editText2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        z = true;
                    }
                    TextView editText3 = passwordToggleHelper.f;
                    if (z) {
                        editText3.setTransformationMethod(null);
                    } else {
                        editText3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, in which case nothing
                    // is restored.
                    if (selectionEnd >= 0) {
                        passwordToggleHelper.f.setSelection(selectionEnd);
                    }
                    passwordToggleHelper.q();
                }
            }
        }
    }

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
