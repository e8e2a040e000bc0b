/*
 * A shared click listener whose kind picks one of four actions on target. It toggles automatic
 * document backup, makes a call on the start screen, or opens the all-data screen from the main
 * screen with fragmentNum 4. For any other kind it selects or clears every image on the images
 * screen. The document toggle stores its flag under AUTO_Documents in MyPrefs; when disabling
 * leaves no auto-backup flag on, it stops the background service rather than cancelling work as
 * the apps toggle in ButtonClickListener does. The select-all branch keeps the loader's byte total
 * and selected count in step with the items it marks.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.backup.ui.ImagesFragment;
import app.core.AccountUtils;
import app.model.BackupItem;
import app.scan.ImagesLoader;
import app.ui.binding.SelectFilesBinding;
import com.aws.myfirebackupapp.activities.AutoBackUpActivity;
import com.aws.myfirebackupapp.activities.StartActivity;
import com.aws.myfirebackupapp.background_service.WorkerManagerService;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MainFragment;
import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.ads.ej0;

import java.util.ArrayList;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    // AutoBackUpActivity
    static final int INDEX_AUTO_DOCS = 0;
    // StartActivity
    static final int INDEX_SHOW_LANG = 1;
    // MainFragment
    static final int INDEX_NAV_ALL = 2;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case INDEX_AUTO_DOCS -> {
                AutoBackUpActivity this$0 = (AutoBackUpActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Enabling writes true and schedules backup; disabling writes false and then
                // checks the remaining flags.
                boolean isAutoDocumentsEnabled = AccountUtils.getAutoDocumentsEnabled(this$0);
                String key = "AUTO_Documents";
                if (!isAutoDocumentsEnabled) {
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
                    // The service is stopped only when all five flags are off; with videos still
                    // on, for instance, it is left alone.
                    if (!(AccountUtils.getAutoImagesEnabled(this$0) || AccountUtils.getAutoVideosEnabled(this$0) || AccountUtils.getAutoAudiosEnabled(this$0) || AccountUtils.getAutoDocumentsEnabled(this$0) || AccountUtils.getAutoAppsEnabled(this$0))) {
                        WorkerManagerService.ServiceStopper.stop(this$0);
                    }
                }
            }
            case INDEX_SHOW_LANG -> {
                StartActivity this$02 = (StartActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                ej0.k(this$02);
            }
            case INDEX_NAV_ALL -> {
                MainFragment this$03 = (MainFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                View view2 = this$03.myView;
                if (view2 != null) {
                    androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(view2);
                    Bundle bundle = new Bundle();
                    // Same navigation action as the fragmentNum 3 entry in ActionClickListener5;
                    // only the bundle value differs.
                    bundle.putInt("fragmentNum", 4);
                    navController.navigate(R.id.navigateToAllDataFragmentFromMainFragment, bundle);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myView");
                    throw null;
                }
            }
            default -> {
                ImagesFragment this$04 = (ImagesFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$04, "this$0");
                SelectFilesBinding selectFilesBinding = this$04.binding;
                if (selectFilesBinding != null) {
                    // The checkbox state after the click decides the outcome: checked selects
                    // everything, while unchecked clears the image selection through the
                    // repository.
                    if (selectFilesBinding.selectAllCheckBox.isChecked()) {
                        MainViewModel mainViewModel = this$04.getViewModel();
                        ImagesLoader imagesLoader = mainViewModel.repository.imagesFetcher;
                        ArrayList<BackupItem> arrayList = imagesLoader.fileList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            // Items already selected are skipped so their sizes are not added
                            // twice; with sizes 100 (already selected), 200 and 300, totalBytes
                            // grows by 500 and selectedCount by 2.
                            if (!arrayList.get(i).selected) {
                                arrayList.get(i).selected = true;
                                // size is a string; a value that is not a plain integer makes
                                // Long.parseLong throw NumberFormatException.
                                imagesLoader.totalBytes += Long.parseLong(arrayList.get(i).size);
                                imagesLoader.selectedCount++;
                            }
                        }
                        // The updated list goes to the selection holder, then becomes the new
                        // results value, and a selection-changed notice with true follows.
                        imagesLoader.selection.postCheckedFiles(arrayList);
                        imagesLoader.results.setValue(arrayList);
                        imagesLoader.notifySelectionChanged(true);
                    } else {
                        MainViewModel mainViewModel2 = this$04.getViewModel();
                        mainViewModel2.repository.clearImagesSelection();
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    public ClickHandler2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
