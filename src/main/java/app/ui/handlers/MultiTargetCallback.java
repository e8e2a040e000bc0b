/*
 * Serves both as a LiveData observer and as the listener run when an ad is dismissed. onDismiss
 * ignores type and navigates from the target view with CloudDirections(0). onChanged branches on
 * type: 0 fills the drawer header with the account photo and e-mail, 2 enables the all-data
 * fragment only when the observed list is empty, and every other type, 1 included, shows the
 * observed audio list in the fragment's adapter. Each branch casts the target and the observed
 * value to fixed classes, so a mismatch throws ClassCastException.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.aws.myfirebackupapp.activities.MainActivity;
import com.aws.myfirebackupapp.fragments.cloudStorageFragments.CloudFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.AllDataFragment;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import app.backup.ui.AudiosFragment;
import ads.AdManager;
import app.core.AccountUtils;
import app.navigation.CloudDirections;
import app.ui.binding.AutoBackupBindingBase;
import app.ui.binding.DrawerBaseBinding;
import app.ui.list.NonMediaAdapter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MultiTargetCallback implements Observer, AdManager.OnDismissListener {

    public final Object target;
    public final int type;

    public MultiTargetCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        // The target must be a View inside a navigation host; a null target makes checkNotNull
        // throw before navigating.
        View view = (View) this.target;
        int initialPosition = CloudFragment.INITIAL_POSITION;
        CloudDirections directions = new CloudDirections(0);
        Intrinsics.checkNotNull(view);
        androidx.navigation.Navigation.findNavController(view).navigate(directions);
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                String imgUri = (String) obj;
                int defaultFlag = MainActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // "noPhoto" marks an account with no photo: then neither the image nor the e-mail
                // text is updated.
                if (!imgUri.equals("noPhoto")) {
                    DrawerBaseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The header at index 0 of the navigation drawer holds the photo and the
                    // e-mail views.
                    ImageView photoView = (ImageView) binding.navigationView.getHeaderView(0).findViewById(R.id.accountPhotoImg);
                    com.bumptech.glide.Glide.with(activity).load(imgUri).into(photoView);
                    DrawerBaseBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding2.navigationView.getHeaderView(0).findViewById(R.id.loginMail)).setText(AccountUtils.getUserEmail(activity));
                    return;
                }
                return;
            case 2:
                AllDataFragment allDataFragment = (AllDataFragment) this.target;
                List items = (List) obj;
                int tabIndex = AllDataFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(allDataFragment, "this$0");
                // An empty list sets isEnabled to true; a list with any items sets it to false.
                allDataFragment.isEnabled = items.isEmpty();
                return;
            default:
                // Reached for type 1 and every type other than 0 and 2.
                AudiosFragment fragment = (AudiosFragment) this.target;
                List audioList = (List) obj;
                int unset = AudiosFragment.UNSET;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AutoBackupBindingBase autoBackupBindingBase = fragment.binding;
                if (autoBackupBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE: the no-files text is
                // hidden and the list layout shown each time data arrives, even if the list is
                // empty.
                autoBackupBindingBase.noFilesText.setVisibility(4);
                AutoBackupBindingBase autoBackupBindingBase2 = fragment.binding;
                if (autoBackupBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                autoBackupBindingBase2.rootLayout.setVisibility(0);
                NonMediaAdapter2 otherFilesAdapter = fragment.adapter;
                if (otherFilesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("otherFilesAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(audioList, "it");
                otherFilesAdapter.setItems(audioList);
                RecyclerView.Adapter<?> adapter = fragment.adapter;
                if (adapter != null) {
                    // The whole list is redrawn because setItems replaces all items at once.
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("otherFilesAdapter");
                    throw null;
                }
        }
    }
}
