/*
 * Dispatches one click to one of six actions chosen by the kind fixed at construction, casting the
 * untyped target to the screen type that kind expects. The passcode kinds append a fixed digit to
 * the activity's digit list and passcode text, capped at four digits. The select-all kind updates
 * the shared apps loader's selection, totals and live list. The quick-backup kind checks for a
 * running upload service before it offers a confirmation dialog. A target of the wrong type for
 * its kind fails with ClassCastException on the first click, not at construction.
 */
package app.ui.handlers;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.aws.myfirebackupapp.activities.AppLockedActivity;
import com.aws.myfirebackupapp.activities.PasscodeActivity;
import com.aws.myfirebackupapp.background_service.QuickUploadService;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.AllDataFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;
import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.backup.ui.AppsFragment;
import app.backup.ui.QuickBackupDialogClickListener;
import app.model.BackupItem;
import app.scan.InstalledAppsLoader;

/**
 * Click listener shared by several screens; the kind picks the action:
 * 0 and 1 enter a passcode digit, 2 navigates back, 3 toggles "select all",
 * 4 starts a quick backup, and any other kind clears a text field.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Fixed once per listener; values 0 to 4 have their own branch, and every other value falls to
     * the text-clearing branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match the kind passed with it.
     */
    public final Object target;

    public ActionClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AppLockedActivity activity = (AppLockedActivity) target;
                // The guard caps entry at four digits: with three entered, this tap adds the
                // fourth, and each later tap is ignored while the list holds four.
                if (activity.enteredDigits.size() < 4) {
                    // Counter, digit list and passcode text all change before updatePasscodeViews
                    // runs.
                    activity.count++;
                    activity.enteredDigits.add("4");
                    activity.passcodeBuilder.append("4");
                    activity.updatePasscodeViews();
                }
                break;
            }
            case 1: {
                PasscodeActivity activity = (PasscodeActivity) target;
                // Same four-digit cap as kind 0, here for digit 2 on PasscodeActivity.
                if (activity.enteredDigits.size() < 4) {
                    activity.count++;
                    activity.enteredDigits.add("2");
                    activity.passcodeBuilder.append("2");
                    activity.updatePasscodeViews();
                }
                break;
            }
            case 2: {
                AllDataFragment f = (AllDataFragment) target;
                androidx.navigation.fragment.NavHostFragment.findNavController(f).popBackStack();
                break;
            }
            case 3: {
                AppsFragment f = (AppsFragment) target;
                // Reads the check box's current state: unchecked clears the selection through the
                // repository, and checked selects every loaded item.
                boolean checked = f.binding.selectAllCheckBox.isChecked();
                MainViewModel vm = f.getViewModel();
                if (!checked) {
                    vm.repository.deselectAll();
                } else {
                    InstalledAppsLoader loader = vm.repository.appsLoader;
                    ArrayList<BackupItem> items = loader.items;
                    int size = items.size();
                    // Select every item not yet selected and add it to the totals.
                    for (int i = 0; i < size; i++) {
                        // Skipping items that are already selected keeps the totals from counting
                        // them twice. Example: with A (size "100") selected, totalBytes 100 and
                        // selectedCount 1, unselected B (size "250") adds 250 and 1, giving 350
                        // and 2. Each size must parse as a decimal long.
                        if (!items.get(i).selected) {
                            items.get(i).selected = true;
                            loader.totalBytes = Long.parseLong(items.get(i).size) + loader.totalBytes;
                            loader.selectedCount = loader.selectedCount + 1L;
                        }
                    }
                    // After the loop the whole list goes to the selection tracker and is posted as
                    // the new live value, then the labels are refreshed; setValue is the
                    // main-thread LiveData setter, which fits a click callback.
                    loader.selection.markSelected(items);
                    loader.results.setValue(items);
                    loader.updateLabels(true);
                }
                break;
            }
            case 4: {
                QuickBackupFragment f = (QuickBackupFragment) target;
                // A backup is offered unless both isFirstLoad and isAutoRefresh are true; that
                // case ends in the "nothing selected!" toast at the bottom.
                if (!f.isFirstLoad || !f.isAutoRefresh) {
                    ActivityManager activityManager = (ActivityManager) f.requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
                    // Integer.MAX_VALUE asks for every running service; the loop stops at the
                    // first one whose class name equals QuickUploadService's, and a match leads to
                    // the "already uploading files" toast.
                    Iterator<ActivityManager.RunningServiceInfo> it = activityManager.getRunningServices(Integer.MAX_VALUE).iterator();
                    // Whether the upload service is already running.
                    boolean running = false;
                    while (it.hasNext()) {
                        if (QuickUploadService.class.getName().equals(it.next().service.getClassName())) {
                            running = true;
                            break;
                        }
                    }
                    if (!running) {
                        // With no upload service running, isSelectAll decides between the
                        // confirmation dialog and the network toast.
                        if (f.isSelectAll) {
                            // The dialog's no button gets ButtonClickListener kind 4, and its yes
                            // button gets QuickBackupDialogClickListener with the dialog and the
                            // fragment; this branch only shows the dialog.
                            Dialog dialog = new Dialog(f.requireContext(), R.style.AppTheme_Dialog);
                            dialog.setContentView(R.layout.before_backup_dialogue);
                            ((TextView) dialog.findViewById(R.id.noBtn)).setOnClickListener(new ButtonClickListener(4, dialog));
                            ((TextView) dialog.findViewById(R.id.yesBtn)).setOnClickListener(new QuickBackupDialogClickListener(dialog, f));
                            dialog.show();
                        } else {
                            Toast.makeText(f.requireContext(), "Check your network connection!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(f.requireContext(), "already uploading files", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(f.requireContext(), "nothing selected!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                // Every kind other than 0 to 4 lands here and expects an f9.f_2 target.
                f9.f_2 textField = (f9.f_2) target;
                EditText editText = textField.e;
                // When e is null nothing happens, not even the q call; a null Editable skips only
                // the clear.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    textField.q();
                }
                break;
            }
        }
    }
}
