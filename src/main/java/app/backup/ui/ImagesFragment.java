/*
 * Fragment that shows image files in a three-column grid and toggles their selection for backup.
 * Its MainViewModel comes from the activity's store through the three provider lambdas, so the
 * images loader state is shared at activity scope with other fragments using that store.
 * onCreateView binds fragment_images, and it builds the grid and the deviceNameSetter observer
 * only when storage access is granted and the fragment is attached. onItemClick keeps each file's
 * selected flag, the loader's byte total and count, the shared SelectionState and the all-selected
 * flag consistent.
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
import app.scan.ImagesLoader;
import app.scan.SelectionState;
import app.ui.binding.SelectFilesBinding;
import app.ui.handlers.ClickHandler2;
import app.ui.handlers.FragmentObserver;
import app.ui.cloud.DataBindingInflater;
import app.ui.list.MediaFilesAdapter;
import app.ui.listeners.StorageClickListener;
import app.model.BackupItem;
import kotlin.jvm.internal.Reflection;
import app.view.NavigationHelper;

import java.util.ArrayList;

public final class ImagesFragment extends Fragment implements StorageClickListener {

    public final String logTag = "ImagesFragmentTag";

    public SelectFilesBinding binding;
    /**
     * Assigned only in the permission branch of onCreateView; it remains null when access is
     * missing.
     */
    public MediaFilesAdapter adapter;
    // The same adapter under the name the list observer (FragmentObserver kind 3) uses.
    public MediaFilesAdapter mediaFilesAdapter;

    public View rootView;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Resolved on the first getViewModel call. The providers use requireActivity, so it must not
     * be read before the fragment is attached.
     */
    public final ViewModelLazy viewModelDelegate;

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelDelegate.getValue();
    }
    public ImagesFragment() {
        // All three providers read from the activity, so the view model outlives this fragment.
        viewModelDelegate = NavigationHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ImagesFragmentStoreProvider(this),
                new ImagesFragmentExtrasProvider(this),
                new ImagesFragmentFactoryProvider(this));
    }

    @Override
    public final void onItemClick(BackupItem item, int index) {
        // index must be within filesModelArrayList, otherwise get throws
        // IndexOutOfBoundsException.
        MainViewModel model = getViewModel();
        Repository repository = model.repository;
        ImagesLoader imagesLoader = repository.imagesLoader;
        ArrayList<BackupItem> files = imagesLoader.filesModelArrayList;
        boolean isSelected = files.get(index).selected;
        SelectionState selectedData = imagesLoader.selectedData;
        // Selecting adds the parsed size and 1, and deselecting subtracts them. For example, an
        // image of size "300000" on a total of 0 and a count of 0 gives 300000 and 1.
        if (!isSelected) {
            files.get(index).selected = true;
            long selectedBytes = imagesLoader.totalBytes;
            imagesLoader.totalBytes = Long.parseLong(files.get(index).size) + selectedBytes;
            imagesLoader.selectedCount += 1L;
            // The add uses the list element, but the remove branch removes by the clicked item
            // argument.
            selectedData.addItem(files.get(index));
        } else {
            imagesLoader.totalBytes -= Long.parseLong(files.get(index).size);
            imagesLoader.selectedCount += -1L;
            selectedData.removeItem(item);
            files.get(index).selected = false;
        }
        // Setting the same list again makes observers redraw the toggled tile.
        imagesLoader.filesData.setValue(files);
        // The count is cast to int and compared with the list size. For example, 4 selected of 4
        // sets the all-selected flag, and 3 of 4 clears it.
        if ((int) imagesLoader.selectedCount == files.size()) {
            imagesLoader.setAllSelected(true);
        } else {
            imagesLoader.setAllSelected(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SelectFilesBinding) DataBindingInflater.inflate(inflater, "inflater", inflater, R.layout.fragment_images, container,
                "inflate(\n            inf\u2026ontainer, false\n        )");
        // binding and rootView are assigned every time, even when the permission check fails.
        rootView = binding.getRoot();
        binding.setViewModel(getViewModel());
        // Binding to the view lifecycle stops layout updates after the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        Log.d(logTag, "init: called");

        getViewModel().deviceName.postValue("not_show_toolbar");

        Context context = requireContext();
        // All-files access on Android 11+, otherwise the legacy write permission.
        boolean isPermissionGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager()
                : context.getApplicationContext().checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        // Without access or attachment, no grid adapter or observer is created and the bare layout
        // is returned.
        if (isPermissionGranted && isAdded()) {

            Log.d(logTag, "listenObserver ");
            // Initial state: the no-files text is visible and the root layout is INVISIBLE, which
            // hides it but keeps its space.
            binding.noFilesText.setVisibility(View.VISIBLE);
            binding.rootLayout.setVisibility(View.INVISIBLE);

            // A span count of 3 lays the images out three per row.
            GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
            binding.recyclerView.setLayoutManager(manager);

            DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
            binding.recyclerView.setItemAnimator(itemAnimator);

            // The fragment passes itself as the listener, so tile taps reach onItemClick.
            adapter = new MediaFilesAdapter(requireActivity(), this);
            mediaFilesAdapter = adapter;
            binding.recyclerView.setAdapter(adapter);

            // The observer is bound to the view lifecycle, so it is removed with the view and
            // added again on the next onCreateView.
            getViewModel().deviceNameSetter.observe(getViewLifecycleOwner(), new FragmentObserver(3, this));
        }

        // The handler is attached outside the permission branch, so the checkbox is wired even
        // without a list.
        binding.selectAllCheckBox.setOnClickListener(new ClickHandler2(3, this));
        return rootView;
    }
}
