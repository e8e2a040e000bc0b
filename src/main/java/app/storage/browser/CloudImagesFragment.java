/*
 * Shows the cloud images list, backed by a MainViewModel shared with the host activity. When the
 * view is created it inflates the layout, writes a marker into deviceName, and starts an
 * asynchronous Amplify storage listing under the account prefix plus "/Images/". The listing's
 * results and failures go to consumers bound to the repository's download task. It then observes
 * regionState for the view's lifetime. Item selection callbacks keep each item's selected flag and
 * the view model's selection in step.
 */
package app.storage.browser;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import cloudsync.DownloadTask;
import cloudsync.ImageListConsumer;
import cloudsync.ImageListFailureConsumer;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.options.StorageListOptions;
import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import app.core.AccountUtils;
import app.ui.binding.ProgressRecyclerBaseBinding;
import app.datastore.flows.Repository;
import app.ui.handlers.LiveDataObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.ui.listeners.MediaSelectListener;
import app.model.CachedFileItem;
import app.ui.cloud.DataBindingInflater;

public final class CloudImagesFragment extends Fragment implements MediaSelectListener {
    public static final int DEFAULT_INDEX = 0;
    public ProgressRecyclerBaseBinding binding;
    public View rootView;
    /**
     * Store, creation extras and factory all come from requireActivity, so this fragment gets the
     * activity-scoped MainViewModel that sibling fragments built the same way also receive.
     */
    public final ViewModelLazy viewModelLazy;

    public CloudImagesFragment() {
        super();
        this.viewModelLazy = app.view.NavigationHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new CloudImagesViewModelStoreProvider(this), new CloudImagesCreationExtrasProvider(this), new CloudImagesViewModelFactoryProvider(this));
    }

    /**
     * The first call resolves the lazy and needs the fragment attached, since every provider calls
     * requireActivity.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onSelectionChanged(boolean isSelected, CachedFileItem item, int position) {
        // The flag is set before selectItem and cleared after deselectItem, so the view model sees
        // the item still marked selected in both calls.
        if (isSelected) {
            item.selected = true;
            getViewModel().selectItem(item);
        } else {
            getViewModel().deselectItem(item);
            item.selected = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("onCreateFrag", "called create once");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProgressRecyclerBaseBinding progressRecyclerBaseBindingInflate = (ProgressRecyclerBaseBinding) DataBindingInflater.inflate(inflater, "inflater", inflater, R.layout.fragment_cloud_images, container, "inflate(\n            inf\u2026ontainer, false\n        )");
        this.binding = progressRecyclerBaseBindingInflate;
        View root = progressRecyclerBaseBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        this.rootView = root;
        getViewModel().deviceName.setValue("not_show_toolbar");
        Log.d("onCreateFrag", "called init once images");
        MainViewModel model = getViewModel();
        Repository storage = model.storage;
        Context context = model.context;
        Intrinsics.checkNotNullParameter(context, "context");
        DownloadTask downloadTask = storage.downloadTask;
        StorageListOptions options = StorageListOptions.builder().build();
        Intrinsics.checkNotNullExpressionValue(options, "builder()\n            .build()");
        // The call returns at once and the view is returned before any results arrive; each new
        // creation of the view starts another listing.
        Amplify.Storage.list(AccountUtils.getStoragePrefix(context) + "/Images/", options, new ImageListConsumer(downloadTask, context), new ImageListFailureConsumer(downloadTask));
        if (isAdded()) {
            // Bound to the view lifecycle owner, the observer is removed when the view is
            // destroyed, so re-created views do not pile up observers.
            getViewModel().regionState.observe(getViewLifecycleOwner(), new LiveDataObserver(1, this));
        }
        View view = this.rootView;
        // Cannot be null here since rootView was assigned above; the check would otherwise throw
        // UninitializedPropertyAccessException.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myView");
            throw null;
        }
        return view;
    }
}
