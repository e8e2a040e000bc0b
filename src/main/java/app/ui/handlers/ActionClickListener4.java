/*
 * One click listener serves several screens: the constructor stores a kind number and a target
 * object, and onClick switches on kind, casts target to the type that branch expects and acts on
 * it. Kind 0 toggles automatic video backup in the MyPrefs preferences, kind 1 starts a
 * subscription purchase, kind 2 closes the profile screen, kind 3 navigates away from the main
 * fragment, kind 4 applies the documents select-all box, and any other kind checks whether an
 * upload can start. A target of the wrong type fails with ClassCastException, and a null target
 * fails the Kotlin null check.
 */
package app.ui.handlers;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.aws.myfirebackupapp.activities.AutoBackUpActivity;
import com.aws.myfirebackupapp.activities.PackageActivity;
import com.aws.myfirebackupapp.activities.ProfileActivity;
import com.aws.myfirebackupapp.background_service.UploadService;
import com.aws.myfirebackupapp.background_service.WorkerManagerService;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MainFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.SelectedFragment;
import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import app.backup.ui.DocumentsFragment;
import app.backup.ui.SelectedUploadClickListener;
import app.ui.binding.AbstractUploadBinding;
import app.core.AccountUtils;
import kotlin.jvm.internal.Intrinsics;
import app.model.BackupItem;
import app.scan.DocumentsLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch of onClick; 0 to 4 pick fixed cases and any other value takes the default
     * upload branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its required type depends on kind, for example kind 3
     * needs a MainFragment.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        AutoBackUpActivity autoBackUpActivity;
        PackageActivity packageActivity;
        ProfileActivity profileActivity;
        MainFragment mainFragment;
        DocumentsFragment documentsFragment;
        SelectedFragment selectedFragment;
        switch (this.kind) {
            case 0:
                autoBackUpActivity = (AutoBackUpActivity) this.target;
                Intrinsics.checkNotNullParameter(autoBackUpActivity, "this$0");
                // A click flips the setting: when automatic videos are off they are switched on,
                // the backup service is started if stopped, and the method returns early.
                if (!AccountUtils.isAutoVideosEnabled(autoBackUpActivity)) {
                    // Mode 0 is Context.MODE_PRIVATE; apply() writes to disk in the background but
                    // updates the in-memory preferences at once.
                    SharedPreferences.Editor edit = autoBackUpActivity.getSharedPreferences("MyPrefs", 0).edit();
                    edit.putBoolean("AUTO_VIDEOS", true);
                    edit.apply();
                    autoBackUpActivity.startBackupServiceIfStopped();
                    return;
                }
                SharedPreferences.Editor edit2 = autoBackUpActivity.getSharedPreferences("MyPrefs", 0).edit();
                edit2.putBoolean("AUTO_VIDEOS", false);
                edit2.apply();
                // The worker is stopped only when no auto backup option is left enabled.
                if (!AccountUtils.isAutoImagesEnabled(autoBackUpActivity)) {
                    // Videos were just written as false, so this test passes only if AccountUtils
                    // reads back the value that was applied.
                    if (!AccountUtils.isAutoVideosEnabled(autoBackUpActivity)) {
                        if (!AccountUtils.isAutoAudiosEnabled(autoBackUpActivity)) {
                            if (!AccountUtils.isAutoDocumentsEnabled(autoBackUpActivity)) {
                                if (!AccountUtils.isAutoAppsEnabled(autoBackUpActivity)) {
                                    WorkerManagerService.ServiceStopper.stop(autoBackUpActivity);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                packageActivity = (PackageActivity) this.target;
                Intrinsics.checkNotNullParameter(packageActivity, "this$0");
                // Product index 1 is used, so productDetailsList needs at least two entries; a
                // null list raises the Kotlin uninitialized-property exception instead of a plain
                // NullPointerException.
                ArrayList products = packageActivity.productDetailsList;
                if (products == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productDetailsArrayList");
                    throw null;
                }
                Object product = products.get(1);
                Intrinsics.checkNotNullExpressionValue(product, "productDetailsArrayList[1]");
                com.android.billingclient.api.ProductDetails productDetails = (com.android.billingclient.api.ProductDetails) product;
                ArrayList products2 = packageActivity.productDetailsList;
                if (products2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productDetailsArrayList");
                    throw null;
                }
                // The token comes from the first subscription offer of the same product; a null
                // offer list fails checkNotNull and an empty one throws IndexOutOfBoundsException.
                List offers = ((com.android.billingclient.api.ProductDetails) products2.get(1)).getSubscriptionOfferDetails();
                Intrinsics.checkNotNull(offers);
                String offerToken = ((com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) offers.get(0)).getOfferToken();
                Intrinsics.checkNotNullExpressionValue(offerToken, "productDetailsArrayList[\u2026erDetails!![0].offerToken");
                // The tag "monthly2", the product and its offer token go to startBillingFlow
                // together with the activity's current purchaseState.
                packageActivity.startBillingFlow("monthly2", productDetails, offerToken, packageActivity.purchaseState);
                return;
            case 2:
                profileActivity = (ProfileActivity) this.target;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                profileActivity.finish();
                return;
            case 3:
                mainFragment = (MainFragment) this.target;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                View myView = mainFragment.myView;
                if (myView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myView");
                    throw null;
                }
                // The controller is looked up from the fragment's stored root view, so myView must
                // be set before a click can arrive.
                androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(myView);
                Bundle bundle = new Bundle();
                bundle.putInt("fragmentNum", 2);
                navController.navigate(R.id.navigateToAllDataFragmentFromMainFragment, bundle);
                return;
            case 4:
                documentsFragment = (DocumentsFragment) this.target;
                Intrinsics.checkNotNullParameter(documentsFragment, "this$0");
                AbstractUploadBinding abstractUploadBinding = documentsFragment.binding;
                if (abstractUploadBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The box state after the click decides the branch: checked selects every
                // document, unchecked clears the whole selection through the repository.
                boolean checked = abstractUploadBinding.selectAllCheckBox.isChecked();
                MainViewModel viewModel = documentsFragment.getViewModel();
                if (checked) {
                    DocumentsLoader documentsLoader = viewModel.repository.documentsLoader;
                    ArrayList<BackupItem> items = documentsLoader.items;
                    int size = items.size();
                    int index = 0;
                    // Only items not yet selected are counted, so repeated select-all clicks do
                    // not inflate the totals; with sizes 100 (already selected), 200 and 300,
                    // totalBytes grows by 500 and selectedCount by 2.
                    while (index < size) {
                        if (!items.get(index).selected) {
                            items.get(index).selected = true;
                            // size is held as a string and must parse as a long, otherwise
                            // NumberFormatException ends the loop with the earlier items already
                            // changed.
                            documentsLoader.totalBytes += Long.parseLong(items.get(index).size);
                            documentsLoader.selectedCount++;
                        }
                        index++;
                    }
                    // The same list object is then posted to the selection and set as the results
                    // value, and the labels are refreshed afterwards.
                    documentsLoader.selection.postCheckedFiles(items);
                    documentsLoader.results.setValue(items);
                    documentsLoader.updateLabels(true);
                } else {
                    viewModel.repository.clearDocumentsSelection();
                }
                return;
            default:
                selectedFragment = (SelectedFragment) this.target;
                Intrinsics.checkNotNullParameter(selectedFragment, "this$0");
                // The "activity" service is the ActivityManager; running stays true only if some
                // running service's class name equals UploadService's name.
                ActivityManager activityManager = (ActivityManager) selectedFragment.requireActivity().getSystemService("activity");
                Intrinsics.checkNotNull(activityManager);
                boolean running = true;
                // Integer.MAX_VALUE asks for every running service; the loop breaks on the first
                // match and sets running to false once the iterator is exhausted.
                Iterator<ActivityManager.RunningServiceInfo> it = activityManager.getRunningServices(Integer.MAX_VALUE).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        running = false;
                        break;
                    } else if (Intrinsics.areEqual(UploadService.class.getName(), it.next().service.getClassName())) {
                        break;
                    }
                }
                // With no upload running, isBackupRunning decides between asking for confirmation
                // in a dialog and showing the network warning.
                if (!running) {
                    if (selectedFragment.isBackupRunning) {
                        Dialog dialog = new Dialog(selectedFragment.requireContext(), R.style.AppTheme_Dialog);
                        dialog.setContentView(R.layout.before_backup_dialogue);
                        View noButton = dialog.findViewById(R.id.noBtn);
                        Intrinsics.checkNotNullExpressionValue(noButton, "dialog.findViewById(R.id.noBtn)");
                        ((TextView) noButton).setOnClickListener(new ButtonClickListener(4, dialog));
                        // The no button gets a ButtonClickListener of kind 4 and the yes button a
                        // SelectedUploadClickListener, both holding the dialog; the dialog is
                        // shown only after both are attached.
                        View yesButton = dialog.findViewById(R.id.yesBtn);
                        Intrinsics.checkNotNullExpressionValue(yesButton, "dialog.findViewById(R.id.yesBtn)");
                        ((TextView) yesButton).setOnClickListener(new SelectedUploadClickListener(dialog, selectedFragment));
                        dialog.show();
                    } else {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(selectedFragment.requireContext(), "Check your network connection!", 0).show();
                    }
                } else {
                    // A click during an upload only says so; the running upload goes on.
                    Toast.makeText(selectedFragment.requireContext(), "already uploading files", 0).show();
                }
                return;
        }
    }

    /**
     * Stores the selector and its target without checks, so type and null errors show up only when
     * a click arrives.
     */
    public ActionClickListener4(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
