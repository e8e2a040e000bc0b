/*
 * Shows the cloud documents list from a MainViewModel shared with the host activity. Creating the
 * view inflates the layout, writes a marker into deviceName and hides rootLayout. It then starts
 * an asynchronous Amplify listing under the account prefix plus "/Documents/", routing results and
 * failures to handlers bound to the repository's download task. A ListObserver then follows
 * urlState for the view's lifetime. Selection callbacks keep each item's flag and the view model's
 * selection in step.
 */
package app.storage.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import cloudsync.DownloadTask;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.options.StorageListOptions;
import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import app.core.AccountUtils;
import app.ui.binding.AbstractUploadBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.ui.listeners.MediaSelectListener;
import app.model.CachedFileItem;
import app.ui.cloud.DataBindingInflater;
import app.upload.StorageResultConsumer;

public final class DocumentsFragment extends Fragment implements MediaSelectListener {
    public static final int DEFAULT_INDEX = 0;
    public AbstractUploadBinding binding;
    public View rootView;
    /**
     * Resolved lazily from the activity's store, factory and extras, so this fragment shares one
     * MainViewModel with the activity.
     */
    public final ViewModelLazy viewModelLazy;

    public DocumentsFragment() {
        super();
        this.viewModelLazy = app.view.NavigationHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new DocumentsViewModelStoreProvider(this), new DocumentsCreationExtrasProvider(this), new DocumentsViewModelFactoryProvider(this));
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
        AbstractUploadBinding abstractUploadBindingInflate = (AbstractUploadBinding) DataBindingInflater.inflate(inflater, "inflater", inflater, R.layout.fragment_document, container, "inflate(\n            inf\u2026ontainer, false\n        )");
        this.binding = abstractUploadBindingInflate;
        View root = abstractUploadBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        this.rootView = root;
        getViewModel().deviceName.setValue("not_show_toolbar");
        AbstractUploadBinding abstractUploadBinding = this.binding;
        // Cannot be null after the assignment above; the check would otherwise throw
        // UninitializedPropertyAccessException.
        if (abstractUploadBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, so the layout is hidden and takes no space.
        abstractUploadBinding.rootLayout.setVisibility(8);
        DownloadTask downloadTask = getViewModel().storage.downloadTask;
        StorageListOptions options = StorageListOptions.builder().build();
        Intrinsics.checkNotNullExpressionValue(options, "builder()\n            .build()");
        // The prefix comes from the download task's own context, whereas the image and video
        // screens take it from the view model's context.
        Amplify.Storage.list(AccountUtils.getStoragePrefix(downloadTask.context) + "/Documents/", options, new StorageResultConsumer(1, downloadTask), new com.amplifyframework.storage.s3.operation.e_2(1, downloadTask));
        if (isAdded()) {
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed.
            getViewModel().urlState.observe(getViewLifecycleOwner(), new ListObserver(this));
        }
        View view = this.rootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myView");
            throw null;
        }
        return view;
    }
}
