/*
 * Shows the cloud videos list from a MainViewModel shared with the host activity. Creating the
 * view inflates the fragment_images layout into a SelectFilesBinding, writes a marker into
 * deviceName and hides rootLayout. It then starts an asynchronous Amplify listing under the
 * account prefix plus "/Videos/", whose results go to video consumers bound to the repository's
 * download task. A ResultListener of kind 2 then follows bucketState for the view's lifetime.
 * DeferredRunnable kind 0 reads the public binding to hide the progress circle, so the view must
 * exist before that runs.
 */
package app.storage.browser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import cloudsync.DownloadTask;
import cloudsync.VideoListConsumer;
import cloudsync.VideoListFailureConsumer;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.options.StorageListOptions;
import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import app.core.AccountUtils;
import app.ui.binding.SelectFilesBinding;
import app.datastore.flows.Repository;
import app.ui.handlers.ResultListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.ui.listeners.MediaSelectListener;
import app.model.CachedFileItem;
import app.ui.cloud.DataBindingInflater;

public final class VideosFragment extends Fragment implements MediaSelectListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read by DeferredRunnable to hide progressCircle; null until onCreateView runs.
     */
    public SelectFilesBinding binding;
    public View rootView;
    /**
     * Built from the activity's store, factory and extras, so the MainViewModel is shared with the
     * activity and its other fragments.
     */
    public final ViewModelLazy viewModelLazy;

    public VideosFragment() {
        super();
        this.viewModelLazy = app.view.NavigationHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new VideosViewModelStoreProvider(this), new VideosCreationExtrasProvider(this), new VideosViewModelFactoryProvider(this));
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onSelectionChanged(boolean isSelected, CachedFileItem item, int position) {
        // The flag is set before selectItem and cleared after deselectItem, so the view model sees
        // the item marked selected in both calls.
        if (isSelected) {
            item.selected = true;
            getViewModel().selectItem(item);
        } else {
            getViewModel().deselectItem(item);
            item.selected = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SelectFilesBinding selectFilesBindingInflate = (SelectFilesBinding) DataBindingInflater.inflate(inflater, "inflater", inflater, R.layout.fragment_images, container, "inflate(\n            inf\u2026ontainer, false\n        )");
        this.binding = selectFilesBindingInflate;
        View root = selectFilesBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        this.rootView = root;
        getViewModel().deviceName.setValue("not_show_toolbar");
        SelectFilesBinding selectFilesBinding = this.binding;
        if (selectFilesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, hiding the layout before the listing starts.
        selectFilesBinding.rootLayout.setVisibility(8);
        MainViewModel model = getViewModel();
        Repository storage = model.storage;
        Context context = model.context;
        Intrinsics.checkNotNullParameter(context, "context");
        DownloadTask downloadTask = storage.downloadTask;
        StorageListOptions options = StorageListOptions.builder().build();
        Intrinsics.checkNotNullExpressionValue(options, "builder()\n            .build()");
        // The listing returns at once; results arrive later through the consumers, after this view
        // has been returned.
        Amplify.Storage.list(AccountUtils.getStoragePrefix(context) + "/Videos/", options, new VideoListConsumer(downloadTask, context), new VideoListFailureConsumer(downloadTask));
        if (isAdded()) {
            // Tied to the view lifecycle owner, so the observer is removed when the view is
            // destroyed.
            getViewModel().bucketState.observe(getViewLifecycleOwner(), new ResultListener(2, this));
        }
        View view = this.rootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myView");
            throw null;
        }
        return view;
    }
}
