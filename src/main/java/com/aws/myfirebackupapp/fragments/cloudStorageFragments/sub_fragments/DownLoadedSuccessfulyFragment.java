/*
 * Screen that, when the user presses back, resets selection state in the activity-scoped
 * MainViewModel and returns to mainFragment. clearSelectedItems walks six item lists held as
 * LiveData in the view model, calling deselectItem on each selected entry and clearing its flag.
 * It then empties the repository's selectedFiles list from the end and navigates. onCreateView
 * inflates the binding, registers the back callback against the view lifecycle, and attaches click
 * listeners to the go-to-main text and the back button. The view model lookup goes through the
 * three Downloaded provider lambdas, so it resolves from the activity.
 */
package com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments;

import app.view.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.DownloadedFilesBinding;
import app.ui.handlers.PasscodeDigitListener;
import app.ui.handlers.PasscodeKeyListener;

import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import app.ui.cloud.DataBindingInflater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.model.CachedFileItem;

import java.util.Collection;
import java.util.List;

public final class DownLoadedSuccessfulyFragment extends Fragment {
    /**
     * Lazily resolves the shared MainViewModel; the first getViewModel call must happen while the
     * fragment is attached.
     */
    public final ViewModelLazy viewModelDelegate;
    public View rootView;
    /**
     * Null until onCreateView runs; every read checks it and throws
     * UninitializedPropertyAccessException when it is unset.
     */
    public DownloadedFilesBinding binding;

    public static final int DEFAULT_VALUE = 0;

    public DownLoadedSuccessfulyFragment() {
        super();
        this.viewModelDelegate = NavigationHelper.viewModels(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new DownloadedViewModelStoreProvider(this), new DownloadedCreationExtrasProvider(this), new DownloadedViewModelFactoryProvider(this));
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelDelegate.getValue();
    }

    // Deselects the selected items of every list, empties the selected files and returns to the main screen.
    public final void clearSelectedItems() {
        MainViewModel viewModel = getViewModel();
        // Each list value is re-read through liveData.getValue() on every access. A null or empty
        // list is skipped, so the checkNotNull below cannot fail.
        LiveData liveData = viewModel.regionState;
        Collection collection = (Collection) liveData.getValue();
        if (!(collection == null || collection.isEmpty())) {
            Object items = liveData.getValue();
            Intrinsics.checkNotNull(items);
            int size = ((List) items).size();
            // deselectItem receives the item while its flag is still true, and the flag is then
            // cleared on that same object, so entries are changed in place rather than replaced.
            for (int i = 0; i < size; i++) {
                if (((CachedFileItem) ((List) liveData.getValue()).get(i)).selected) {
                    viewModel.deselectItem((CachedFileItem) ((List) liveData.getValue()).get(i));
                    ((CachedFileItem) ((List) liveData.getValue()).get(i)).selected = false;
                }
            }

        }
        viewModel = getViewModel();
        // The same deselect pass repeats for bucketState, prefixText, urlState, tokenState and
        // tokenText; each block looks up the view model again but acts on a different list.
        liveData = viewModel.bucketState;
        collection = (Collection) viewModel.bucketState.getValue();
        if (!(collection == null || collection.isEmpty())) {
            Object items = liveData.getValue();
            Intrinsics.checkNotNull(items);
            int size = ((List) items).size();
            for (int i = 0; i < size; i++) {
                if (((CachedFileItem) ((List) liveData.getValue()).get(i)).selected) {
                    viewModel.deselectItem((CachedFileItem) ((List) liveData.getValue()).get(i));
                    ((CachedFileItem) ((List) liveData.getValue()).get(i)).selected = false;
                }
            }

        }
        viewModel = getViewModel();
        liveData = viewModel.prefixText;
        collection = (Collection) viewModel.prefixText.getValue();
        if (!(collection == null || collection.isEmpty())) {
            Object items = liveData.getValue();
            Intrinsics.checkNotNull(items);
            int size = ((List) items).size();
            for (int i = 0; i < size; i++) {
                if (((CachedFileItem) ((List) liveData.getValue()).get(i)).selected) {
                    viewModel.deselectItem((CachedFileItem) ((List) liveData.getValue()).get(i));
                    ((CachedFileItem) ((List) liveData.getValue()).get(i)).selected = false;
                }
            }

        }
        viewModel = getViewModel();
        liveData = viewModel.urlState;
        collection = (Collection) viewModel.urlState.getValue();
        if (!(collection == null || collection.isEmpty())) {
            Object items = liveData.getValue();
            Intrinsics.checkNotNull(items);
            int size = ((List) items).size();
            for (int i = 0; i < size; i++) {
                if (((CachedFileItem) ((List) liveData.getValue()).get(i)).selected) {
                    viewModel.deselectItem((CachedFileItem) ((List) liveData.getValue()).get(i));
                    ((CachedFileItem) ((List) liveData.getValue()).get(i)).selected = false;
                }
            }

        }
        viewModel = getViewModel();
        liveData = viewModel.tokenState;
        collection = (Collection) viewModel.tokenState.getValue();
        if (!(collection == null || collection.isEmpty())) {
            Object items = liveData.getValue();
            Intrinsics.checkNotNull(items);
            int size = ((List) items).size();
            for (int i = 0; i < size; i++) {
                if (((CachedFileItem) ((List) liveData.getValue()).get(i)).selected) {
                    viewModel.deselectItem((CachedFileItem) ((List) liveData.getValue()).get(i));
                    ((CachedFileItem) ((List) liveData.getValue()).get(i)).selected = false;
                }
            }

        }
        viewModel = getViewModel();
        liveData = viewModel.tokenText;
        collection = (Collection) viewModel.tokenText.getValue();
        if (!(collection == null || collection.isEmpty())) {
            Object items = liveData.getValue();
            Intrinsics.checkNotNull(items);
            int size = ((List) items).size();
            for (int i = 0; i < size; i++) {
                if (((CachedFileItem) ((List) liveData.getValue()).get(i)).selected) {
                    viewModel.deselectItem((CachedFileItem) ((List) liveData.getValue()).get(i));
                    ((CachedFileItem) ((List) liveData.getValue()).get(i)).selected = false;
                }
            }

        }
        viewModel = getViewModel();
        // The guard tests selectedItems, but the removals act on repository.selectedFiles, so
        // selectedFiles is left untouched whenever selectedItems is null or empty.
        collection = (Collection) viewModel.selectedItems.getValue();
        if (!(collection == null || collection.isEmpty())) {
            liveData = viewModel.repository.selectedFiles;
            Object files = liveData.getValue();
            Intrinsics.checkNotNull(files);
            int size = ((List) files).size();
            // Removes from the last index down, so each index stays valid as the list shrinks:
            // with size 3 the calls remove index 2, then 1, then 0. A null list on any read skips
            // only that one removal.
            for (int i = 0; i < size; i++) {
                List list;
                if ((list = (List) liveData.getValue()) != null) {
                    CachedFileItem removed = (CachedFileItem) list.remove(size - i - 1);
                }
            }

        }

        // Navigates to mainFragment with no arguments once the passes above finish, whatever state
        // the lists were in.
        NavigationHelper.findNavController(this).navigate(R.id.mainFragment, (Bundle) null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assigned before rootView is read from it, and rootView is what
        // onCreateView returns.
        this.binding = (DownloadedFilesBinding) DataBindingInflater.inflate(inflater, "inflater", inflater, R.layout.fragment_down_loaded_successfuly, container, "inflate(\n            inf\u2026ontainer, false\n        )");
        this.rootView = this.binding.mRoot;
        // An enabled callback takes back presses away from the default handling, so back clears
        // the selection and navigates to mainFragment instead.
        OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                DownLoadedSuccessfulyFragment.this.clearSelectedItems();
            }
        };
        // The view is the lifecycle owner here, so the callback is removed when this view is
        // destroyed.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), backPressedCallback);
        DownloadedFilesBinding filesBinding = this.binding;
        if (filesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PasscodeKeyListener goToMainListener = new PasscodeKeyListener(3, this);
        filesBinding.goToMainText.setOnClickListener(goToMainListener);
        filesBinding = this.binding;
        if (filesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PasscodeDigitListener backListener = new PasscodeDigitListener(3, this);
        filesBinding.backButton.setOnClickListener(backListener);
        View root = this.rootView;
        Intrinsics.checkNotNull(root);
        return root;
    }
}
