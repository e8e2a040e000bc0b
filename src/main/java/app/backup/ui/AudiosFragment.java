/*
 * Presents the repository's audio loader entries as a one-column selectable list and mirrors each
 * tap into that loader's running totals. The view is inflated and bound to the MainViewModel owned
 * by the hosting activity. The adapter is created and timeoutState is observed only if storage
 * access is granted and the fragment is added. onItemClick then flips the tapped item's flag, adds
 * or subtracts its size in totalBytes, moves selectedCount by one, updates SelectionState, posts
 * the list again and sets the labels for the all-selected or partial case.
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

import app.view.NavigationHelper;

import app.datastore.flows.Repository;

import app.scan.AudioLoader;
import app.scan.SelectionState;

import app.ui.binding.AutoBackupBindingBase;

import app.ui.handlers.DigitClickListener;
import app.ui.handlers.MultiTargetCallback;

import app.ui.list.NonMediaAdapter2;

import app.ui.cloud.DataBindingInflater;

import app.ui.listeners.StorageClickListener;

import app.model.BackupItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class AudiosFragment extends Fragment implements StorageClickListener {
  public static final int UNSET = 0;
  public AutoBackupBindingBase binding;
  public final String TAG = "AudiosFragmentTag";
  /**
   * Built from the three Audios suppliers, all of which point at the hosting activity, so the same
   * MainViewModel instance backs the sibling fragments.
   */
  public final ViewModelLazy viewModel = NavigationHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new AudiosViewModelStoreSupplier(this), new AudiosCreationExtrasSupplier(this), new AudiosViewModelFactorySupplier(this));
  public NonMediaAdapter2 adapter;
  public View rootView;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (AutoBackupBindingBase) DataBindingInflater.inflate(inflater, "inflater", inflater, R.layout.fragment_audios, container, "inflate(\n            inf…ontainer, false\n        )");
    rootView = binding.mRoot;
    Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
    binding.setViewModel(getViewModel());
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // Writes this marker string into deviceName on the shared view model, where other readers of
    // that activity-scoped instance will see it.
    getViewModel().deviceName.setValue("not_show_toolbar");

    final boolean checkStorage;
    {
      Context context = requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      String checkString = "android.permission.WRITE_EXTERNAL_STORAGE";

      // Before API 30 the WRITE_EXTERNAL_STORAGE grant is checked; on API 30 and later only
      // isExternalStorageManager is consulted, so the legacy grant alone yields false there.
      if (Build.VERSION.SDK_INT < 30)
        checkStorage = context.getApplicationContext().checkCallingOrSelfPermission(checkString) == PackageManager.PERMISSION_GRANTED;
      else checkStorage = Environment.isExternalStorageManager();
    }

    // If either condition fails, the RecyclerView gets no adapter and no observer is registered,
    // but the select-all click listener is still set.
    if (checkStorage && isAdded()) {
      Log.d(TAG, "listenObserver ");
      // Starting state before data is observed: the no-files text is visible and the list layout
      // is hidden but keeps its space.
      binding.noFilesText.setVisibility(View.VISIBLE);
      binding.rootLayout.setVisibility(View.INVISIBLE);
      getContext();
      // One span, so the grid lays out as a single column.
      binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
      binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
      // Passing this fragment as listener routes row taps into onItemClick.
      NonMediaAdapter2 adapter = this.adapter = new NonMediaAdapter2(requireActivity(), this);
      binding.recyclerView.setAdapter(adapter);

      // Bound to the view lifecycle, so the observer is dropped with the view and added again on
      // the next onCreateView.
      getViewModel().timeoutState.observe(getViewLifecycleOwner(), new MultiTargetCallback(3, this));
    }

    binding.selectAllCheckBox.setOnClickListener(new DigitClickListener(2, this));
    return rootView;
  }

  @Override
  public final void onItemClick(BackupItem filesModel, int position) {
    MainViewModel viewModel = getViewModel();
    Repository repository = viewModel.repository;
    AudioLoader audiosFetcher = repository.audiosFetcher;
    ArrayList<BackupItem> arrayList = audiosFetcher.items;
    SelectionState selection = audiosFetcher.selection;

    if (!arrayList.get(position).selected) {
      arrayList.get(position).selected = true;
      long j = audiosFetcher.totalBytes;
      BackupItem audioFilesModel = arrayList.get(position);
      String selectedApkSize = audioFilesModel.size;
      // The size string must parse as a decimal long, otherwise parseLong throws
      // NumberFormatException.
      audiosFetcher.totalBytes = j + Long.parseLong(selectedApkSize);
      audiosFetcher.selectedCount = audiosFetcher.selectedCount + 1;
      BackupItem audioItem = arrayList.get(position);
      Intrinsics.checkNotNullExpressionValue(audioItem, "filesModelArrayList[index]");
      selection.select(audioItem);
    } else {
      long j = audiosFetcher.totalBytes;
      BackupItem get = arrayList.get(position);
      String selectedApkSize = get.size;
      audiosFetcher.totalBytes = j - Long.parseLong(selectedApkSize);
      audiosFetcher.selectedCount = audiosFetcher.selectedCount - 1;
      // Deselection removes the passed filesModel, not the list element at position.
      selection.deselect(filesModel);
      arrayList.get(position).selected = false;
    }

    // The same list instance is posted every time; postValue delivers it to observers
    // asynchronously on the main thread.
    audiosFetcher.results.postValue(arrayList);
    // The all-selected labels apply only when the int-cast count equals the list size, for example
    // 8 of 8; otherwise the partial labels are shown.
    if ((int) audiosFetcher.selectedCount == arrayList.size()) {
      audiosFetcher.updateLabels(true);
    } else {
      audiosFetcher.updateLabels(false);
    }
  }

  /**
   * The lazy value is created on the first call, and it needs an attached fragment because the
   * suppliers call requireActivity.
   */
  public final MainViewModel getViewModel() {
    return (MainViewModel) viewModel.getValue();
  }
}
