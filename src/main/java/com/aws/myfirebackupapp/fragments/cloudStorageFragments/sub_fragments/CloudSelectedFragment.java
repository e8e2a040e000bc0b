/*
 * Shows the items of the shared selection list with a running total of the selected sizes, and
 * lets the user toggle each item. The view model is looked up through the activity's store, extras
 * and factory, so this MainViewModel is shared with any fragment that scopes it the same way.
 * onCreateView builds the binding and registers observers and click listeners. onSelectionChanged
 * is the list callback: it writes the new flag into the item, hands the item to the view model,
 * then calls updateSelectedSize. That method writes into binding, so it only works after
 * onCreateView has run.
 */
package com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import core.LocaleListInterface;
import app.storage.browser.CloudSelectedFragmentArgs;
import app.storage.browser.FragmentResultObserver;
import app.ui.binding.MainFragmentBinding;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.FragmentObserver;

import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.ads.ej0;

import app.view.NavigationHelper;

import app.ui.cloud.DataBindingInflater;

import app.ui.listeners.MediaSelectListener;

import app.model.CachedFileItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CloudSelectedFragment extends Fragment implements MediaSelectListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Resolved lazily on the first getViewModel call; because every provider points at the
     * activity, the instance outlives this fragment's view.
     */
    public final ViewModelLazy viewModelDelegate;
    public View rootView;
    /**
     * Total bytes of the selected items as of the last updateSelectedSize call.
     */
    public long selectedSize;
    public boolean selectionActive;
    public MainFragmentBinding binding;
    /** Network state from the connectivity LiveData (FragmentObserver kind 2); the download button reads it. */
    public boolean isConnected;

    public CloudSelectedFragment() {
        super();
        // The store, extras and factory all come from requireActivity(), so getViewModel must not
        // be called before the fragment is attached.
        this.viewModelDelegate = NavigationHelper.viewModels(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
        Reflection.getOrCreateKotlinClass(CloudSelectedFragmentArgs.class);
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * The two branches differ only in their log line, so selected always ends up equal to
     * selectState. The flag is set on the item before updateItem so the view model receives the
     * changed item. The size is recomputed last so the label reads the view model after the
     * update.
     */
    @Override  // listeners.MediaSelectListener
    public final void onSelectionChanged(boolean selectState, CachedFileItem fileItem, int position) {
        boolean selected;
        if (selectState) {
            Log.d("cloudItem", "onItemClicked: if " + selectState);
            selected = true;
        } else {
            Log.d("cloudItem", "onItemClicked: else " + selectState);
            selected = false;
        }

        fileItem.selected = selected;
        this.getViewModel().updateItem(position, fileItem);
        this.updateSelectedSize();
    }

    // Sums the sizes of the selected items and shows the total.
    public final void updateSelectedSize() {
        Iterable items = (Iterable) this.getViewModel().selectedItems.getValue();
        Intrinsics.checkNotNull(items);
        Iterator sizeIterator = items.iterator();

        long totalSizeBytes;
        for (totalSizeBytes = 0L; sizeIterator.hasNext(); totalSizeBytes = ((CachedFileItem) sizeIterator.next()).size) {
        }

        // Filters selectedItems down to the entries whose selected flag is set; the list value
        // must be non-null, or checkNotNull throws a NullPointerException.
        items = (Iterable) this.getViewModel().selectedItems.getValue();
        Intrinsics.checkNotNull(items);
        Collection destination = new ArrayList();
        Iterator itemIterator = items.iterator();

        while (itemIterator.hasNext()) {
            Object element = itemIterator.next();
            if (((CachedFileItem) element).selected) {
                destination.add(element);
            }
        }

        Iterator selectedIterator = ((List) destination).iterator();

        long selectedTotalSize;

        // Adds up the sizes of the filtered items. For example, selected sizes of 1024 and 2048
        // plus an unselected 500 give 3072.
        for (selectedTotalSize = 0L; selectedIterator.hasNext(); selectedTotalSize += ((CachedFileItem) selectedIterator.next()).size) {
        }

        this.selectedSize = selectedTotalSize;
        MainFragmentBinding bindingg;
        // A zero total gets a fixed label instead of going through ej0.f. A null binding means
        // onCreateView has not run, and it throws UninitializedPropertyAccessException.
        if (this.selectedSize == 0L) {
            bindingg = this.binding;
            if (bindingg == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bindingg.secondText.setText("Selected Data(0.00 KB)");
        } else {
            bindingg = this.binding;
            if (bindingg == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String text = "Selected Data(" + ej0.f(this.selectedSize) + ")";
            bindingg.secondText.setText(text);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_cloud_selected through the data binding helper; the binding must be
        // set first because every later step reads it.
        this.binding = (MainFragmentBinding) DataBindingInflater.inflate(inflater, "inflater", inflater, R.layout.fragment_cloud_selected, container, "inflate(\n            inf\u2026ontainer, false\n        )");
        this.rootView = binding.mRoot;
        Application application = this.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed even
        // while the fragment itself lives on.
        new LocaleListInterface(application).observe(this.getViewLifecycleOwner(), new FragmentObserver(2, this));
        MainFragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Giving the layout the shared view model and a lifecycle owner lets its LiveData
        // expressions refresh on their own.
        fragmentBinding.setViewModel(this.getViewModel());
        ViewDataBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.setLifecycleOwner(this);
        // Changes to the selection list are observed with the view lifecycle owner, for the same
        // reason as the connectivity observer.
        getViewModel().selectedItems.observe(this.getViewLifecycleOwner(), new FragmentResultObserver(this, 0));
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        com.amplifyframework.devmenu.c_2 firstTextListener = new com.amplifyframework.devmenu.c_2(this, 1);
        fragmentBinding.firstText.setOnClickListener(firstTextListener);

        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ClickHandler imageClickListener = new ClickHandler(2, this);
        fragmentBinding.imageView.setOnClickListener(imageClickListener);
        View root = this.rootView;
        Intrinsics.checkNotNull(root);
        return root;
    }
}
