package app.backup.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.model.BackupItem;
import app.scan.VideosLoader;
import app.ui.binding.SelectionListBinding;
import app.ui.cloud.DataBindingInflater;
import app.ui.handlers.ButtonClickHandler;
import app.ui.handlers.ResultListener;
import app.ui.list.MediaFilesAdapter;
import app.ui.listeners.StorageClickListener;

import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

/**
 * "My Phone" videos page (page 1 of TabPagerAdapter, layout fragment_videos): the video grid with
 * selection, the video counterpart of ImagesFragment. Written from its callers: ResultListener's
 * default case fills mediaFilesAdapter from the videos list, ButtonClickHandler kind 6 is the
 * select-all box.
 */
public final class MediaFragment extends Fragment implements StorageClickListener {
    public static final int DEFAULT_INDEX = 0;

    public SelectionListBinding binding;
    public MediaFilesAdapter mediaFilesAdapter;
    public View rootView;

    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new AudiosViewModelStoreSupplier(this), new AudiosViewModelFactorySupplier(this),
            new AudiosCreationExtrasSupplier(this));

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) viewModelDelegate.getValue();
    }

    /** Selects every video (ButtonClickHandler kind 6 does the same when the box is checked). */
    public final void selectAll() {
        binding.selectAllCheckBox.setChecked(true);
        new ButtonClickHandler(6, this).onClick(binding.selectAllCheckBox);
    }

    /** Toggles one video, as ImagesFragment.onItemClick does for images. */
    @Override
    public void onItemClick(BackupItem item, int position) {
        VideosLoader loader = getMainViewModel().repository.videosFetcher;
        ArrayList<BackupItem> items = loader.items;
        BackupItem video = items.get(position);
        if (!video.selected) {
            video.selected = true;
            loader.videosBytes += Long.parseLong(video.size);
            loader.selectedCount += 1L;
            loader.selection.checkFile(video);
        } else {
            video.selected = false;
            loader.videosBytes -= Long.parseLong(video.size);
            loader.selectedCount -= 1L;
            loader.selection.uncheckFile(item);
        }
        loader.results.setValue(items);
        binding.selectAllCheckBox.setChecked((int) loader.selectedCount == items.size());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SelectionListBinding) DataBindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.fragment_videos, container, "inflate(inflater, R.layout.fragment_videos, container, false)");
        rootView = binding.getRoot();
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mediaFilesAdapter = new MediaFilesAdapter(requireActivity(), this);
        binding.recyclerView.setAdapter(mediaFilesAdapter);
        getMainViewModel().repository.videosFetcher.results.observe(getViewLifecycleOwner(), new ResultListener(3, this));

        binding.selectAllCheckBox.setOnClickListener(new ButtonClickHandler(6, this));
        return rootView;
    }
}
