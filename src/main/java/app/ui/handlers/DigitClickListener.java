/*
 * Handles a click according to the integer type chosen at construction, with a target whose class
 * that type fixes. Types 0 and 1 append one digit to a four-digit passcode on the locked-app or
 * passcode screen. Type 2 applies the audio list's select-all checkbox to the shared view model's
 * selection, type 3 dismisses a dialog, and any other type toggles highlighting on a progress view
 * and reports the new state to its click listener. A mismatched target class makes the cast throw
 * ClassCastException.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.aws.myfirebackupapp.activities.AppLockedActivity;
import com.aws.myfirebackupapp.activities.PasscodeActivity;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;
import com.aws.myfirebackupapp.viewModels.MainViewModel;

import app.backup.ui.AudiosFragment;
import app.model.BackupItem;
import app.scan.AudioLoader;
import app.ui.binding.AutoBackupBindingBase;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DigitClickListener implements View.OnClickListener {

    public final Object target;
    public final int type;

    public DigitClickListener(int type, Object target) {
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
                    enteredDigits.add("6");
                    activity.passcodeBuilder.append("6");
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
                    enteredDigits.add("4");
                    activity.passcodeBuilder.append("4");
                    activity.onDigitEntered();
                }
                return;
            }
            case 2: {
                AudiosFragment fragment = (AudiosFragment) this.target;
                int unset = AudiosFragment.UNSET;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AutoBackupBindingBase autoBackupBindingBase = fragment.binding;
                // The binding is null before the fragment's view is set up; the click then throws
                // an uninitialized-property exception.
                if (autoBackupBindingBase != null) {
                    boolean checked = autoBackupBindingBase.selectAllCheckBox.isChecked();
                    MainViewModel viewModel = fragment.getViewModel();
                    // Unchecking the box clears the whole audio selection; checking it selects
                    // everything still unselected below.
                    if (!checked) {
                        viewModel.repository.clearAudiosSelection();
                        return;
                    }
                    AudioLoader selectionManager = viewModel.repository.audiosFetcher;
                    ArrayList<BackupItem> listFromProgress = selectionManager.items;
                    int size = listFromProgress.size();
                    // Select every item that is not selected yet and add it to the totals
                    for (int index = 0; index < size; index++) {
                        if (!listFromProgress.get(index).selected) {
                            listFromProgress.get(index).selected = true;
                            long total = selectionManager.totalBytes;
                            // The size string is parsed as a byte count: an item of size "2048"
                            // with totalBytes at 1000 gives 3048 and raises selectedCount by one.
                            // Items already selected are skipped, so repeated select-all never
                            // counts them twice; a size that is not a number throws
                            // NumberFormatException.
                            selectionManager.totalBytes = Long.parseLong(listFromProgress.get(index).size) + total;
                            selectionManager.selectedCount += 1L;
                        }
                    }
                    // Both the checked-files set and the result list are posted only after the
                    // loop, so observers receive the fully updated list once.
                    selectionManager.selection.postCheckedFiles(listFromProgress);
                    selectionManager.results.postValue(listFromProgress);
                    selectionManager.updateLabels(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3: {
                Dialog dialog = (Dialog) this.target;
                int defaultFlag = QuickBackupFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default: {
                com.skydoves.progressview.HighlightView progressView = (com.skydoves.progressview.HighlightView) this.target;
                Intrinsics.checkNotNullParameter(progressView, "this$0");
                // The state is flipped first, so the listener below receives the new value: false
                // becomes true and true becomes false.
                progressView.setHighlighting(!progressView.getHighlighting());
                com.skydoves.progressview.OnProgressClickListener onProgressClickListener = progressView.getOnProgressClickListener();
                // With no click listener set, the click only toggles the highlight.
                if (onProgressClickListener != null) {
                    boolean highlighting = progressView.getHighlighting();
                    com.skydoves.progressview.OnProgressClickListener block = onProgressClickListener;
                    Intrinsics.checkNotNullParameter(block, "$block");
                    block.onClickProgress(highlighting);
                    return;
                }
                return;
            }
        }
    }
}
