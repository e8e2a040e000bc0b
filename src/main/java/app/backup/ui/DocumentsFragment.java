/*
 * Fragment that lists document files in a single-column grid and toggles their selection for
 * backup. MainViewModel is looked up through the three provider lambdas from the host activity's
 * store, so the documents loader state is kept at activity scope. Other fragments that use the
 * same store, such as ImagesFragment, see that state too. onCreateView binds the layout, and it
 * sets up the list and the lastBackupState observer only when storage access is granted and the
 * fragment is attached. onItemClick then keeps the loader's selected flags, byte total, count and
 * all-selected flag in step with the shared SelectionState.
 */
package app.backup.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import app.datastore.flows.Repository;
import app.scan.DocumentsLoader;
import app.scan.SelectionState;
import app.ui.binding.AbstractUploadBinding;
import app.ui.handlers.ActionClickListener4;
import app.ui.handlers.LiveDataObserver;
import app.ui.cloud.DataBindingInflater;
import app.ui.list.NonMediaAdapter2;
import app.ui.listeners.StorageClickListener;
import app.model.BackupItem;
import kotlin.jvm.internal.Reflection;
import app.view.NavigationHelper;

import java.util.ArrayList;

public final class DocumentsFragment extends Fragment implements StorageClickListener {

    public final String logTag = "DocumentsFragmentTag";

    /**
     * Assigned only inside the permission branch of onCreateView; it stays null when access is
     * missing.
     */
    public NonMediaAdapter2 adapter;
    // The same adapter under the name the list observer (LiveDataObserver kind 2) uses.
    public NonMediaAdapter2 otherFilesAdapter;

    public AbstractUploadBinding binding;

    public View rootView;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Resolved on the first getViewModel call. The providers call requireActivity, so resolving
     * before the fragment is attached throws IllegalStateException.
     */
    public final ViewModelLazy viewModelDelegate;

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelDelegate.getValue();
    }
    public DocumentsFragment() {
        // Store, extras and factory all come from the activity, so the model outlives this
        // fragment's own lifecycle.
        viewModelDelegate = NavigationHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new DocumentsFragmentStoreProvider(this),
                new DocumentsFragmentExtrasProvider(this),
                new DocumentsFragmentFactoryProvider(this));
    }

    @Override
    public final void onItemClick(BackupItem item, int index) {
        // index must be a valid position in filesModelArrayList, otherwise get throws
        // IndexOutOfBoundsException.
        MainViewModel model = getViewModel();
        Repository repository = model.repository;
        DocumentsLoader documentsLoader = repository.documentsLoader;
        ArrayList<BackupItem> files = documentsLoader.filesModelArrayList;
        boolean isSelected = files.get(index).selected;
        SelectionState selectedData = documentsLoader.selectedData;
        // Selecting adds the file's parsed size and 1 to the counters, and deselecting subtracts
        // them. For example, size "500" with a total of 1000 and a count of 2 becomes 1500 and 3,
        // and clicking again returns 1000 and 2.
        if (!isSelected) {
            files.get(index).selected = true;
            long selectedBytes = documentsLoader.totalBytes;
            documentsLoader.totalBytes = Long.parseLong(files.get(index).size) + selectedBytes;
            documentsLoader.selectedCount += 1L;
            // The add uses the list element, while the remove branch passes the clicked item
            // argument, so removal matches on that argument.
            selectedData.addItem(files.get(index));
        } else {
            documentsLoader.totalBytes -= Long.parseLong(files.get(index).size);
            documentsLoader.selectedCount += -1L;
            selectedData.removeItem(item);
            files.get(index).selected = false;
        }
        // Setting the same list instance again notifies observers so the toggled row is redrawn.
        documentsLoader.filesData.setValue(files);
        // The long count is narrowed to int before the comparison. The all-selected flag is true
        // only when every listed file is selected, for example 3 of 3, and false for 2 of 3.
        if ((int) documentsLoader.selectedCount == files.size()) {
            documentsLoader.setAllSelected(true);
        } else {
            documentsLoader.setAllSelected(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AbstractUploadBinding) DataBindingInflater.inflate(inflater, "inflater", inflater, R.layout.fragment_document, container,
                "inflate(\n            inf\u2026ontainer, false\n        )");
        // binding and rootView are set on every view creation, including when the permission check
        // below fails.
        rootView = binding.getRoot();

        binding.setViewModel(getViewModel());
        // With the view lifecycle owner, bound LiveData stops updating the layout once this view
        // is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getViewModel().deviceName.postValue("not_show_toolbar");

        Context context = requireContext();
        // All-files access on Android 11+, otherwise the legacy write permission.
        boolean isPermissionGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager()
                : context.getApplicationContext().checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        // Without access or attachment, no adapter or observer is set up and only the bound layout
        // is returned.
        if (isPermissionGranted && isAdded()) {

            Log.d(logTag, "listenObserver ");
            // Initial state: the title is visible and the root layout is INVISIBLE, so the root
            // layout is hidden but still keeps its space in the layout.
            binding.uploadTitleText.setVisibility(View.VISIBLE);
            binding.rootLayout.setVisibility(View.INVISIBLE);

            // A span count of 1 gives a one-column list.
            GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
            binding.recyclerView.setLayoutManager(manager);

            DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
            binding.recyclerView.setItemAnimator(itemAnimator);

            // The fragment passes itself as the click listener, so row taps reach onItemClick.
            adapter = new NonMediaAdapter2(requireActivity(), this);
            otherFilesAdapter = adapter;
            binding.recyclerView.setAdapter(adapter);

            // The observer is tied to the view lifecycle, so it is dropped when the view is
            // destroyed and a new one is added on each onCreateView.
            getViewModel().lastBackupState.observe(getViewLifecycleOwner(), new LiveDataObserver(2, this));
        }

        // Registered outside the permission branch, so the checkbox gets its handler even when the
        // list was not set up.
        binding.selectAllCheckBox.setOnClickListener(new ActionClickListener4(4, this));

        return rootView;
    }
}
