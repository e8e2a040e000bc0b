package com.aws.myfirebackupapp.fragments.phoneStorageFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import ads.AdManager;
import core.LocaleListInterface;
import app.db.FragmentCallback;
import app.db.UiCallback;
import app.ui.binding.StorageSpaceBaseBinding;
import app.ui.cloud.DataBindingInflater;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ActionClickListener4;
import app.ui.handlers.ActionClickListener5;
import app.ui.handlers.ButtonClickListener;
import app.ui.handlers.ClickHandler2;
import app.ui.handlers.MultiCallbackHandler;
import app.ui.handlers.NavigationClickListener2;
import app.ui.listeners.StorageClickListener;
import app.model.BackupItem;

import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import kotlin.jvm.internal.Reflection;

/**
 * "My Phone" main screen (layout new_main_layout): one button per kind opens the phone tabs
 * (AllDataFragment) on that kind's page, "fragmentNum" 0 to 5, the cloud button opens the cloud
 * screen and the quick-backup button the quick backup screen. Written from its callers: the click
 * listeners' MainFragment branches (which fragmentNum each sends), UiCallback kind 2 (connection
 * state) and FragmentCallback (quick backup after the ad).
 */
public final class MainFragment extends Fragment implements StorageClickListener {
    public static final int DEFAULT_FLAG = 0;

    /** Root view, set in onCreateView; the listeners navigate from it. */
    public View myView;
    /** Last connection state seen (UiCallback kind 2); the cloud button needs it. */
    public boolean isConnected;
    public StorageSpaceBaseBinding binding;

    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (StorageSpaceBaseBinding) DataBindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.new_main_layout, container, "inflate(inflater, R.layout.new_main_layout, container, false)");
        myView = binding.getRoot();

        MainViewModel viewModel = (MainViewModel) viewModelLazy.getValue();
        viewModel.deviceName.setValue(getString(R.string.myPhone));

        // page 0 after the interstitial (ObserverDismissHandler kind 1 navigates on dismiss)
        binding.imagesButton.setOnClickListener(new ActionClickListener(2, this));
        // page 1 after the interstitial (MultiCallbackHandler's default dismiss branch)
        binding.videosButton.setOnClickListener(v -> AdManager.getInstance().show(requireActivity(), new MultiCallbackHandler(this, 4)));
        binding.audiosButton.setOnClickListener(new ActionClickListener4(3, this));   // page 2
        binding.documentsButton.setOnClickListener(new ActionClickListener5(2, this)); // page 3
        binding.appsButton.setOnClickListener(new ClickHandler2(2, this));            // page 4
        binding.othersButton.setOnClickListener(new NavigationClickListener2(3, this)); // page 5
        binding.cloudButton.setOnClickListener(new ButtonClickListener(3, this));
        binding.quickBackUpButton.setOnClickListener(v -> AdManager.getInstance().show(requireActivity(), new FragmentCallback(this)::onDismiss));

        // connection state (start's network LiveData) -> isConnected, read by the cloud button
        new LocaleListInterface(requireActivity().getApplication()).observe(getViewLifecycleOwner(), new UiCallback(2, this));
        return myView;
    }

    /**
     * Listener of the recent-backups list (DbListAdapter): that list is display only and its rows
     * set no click listener, so a pick there changes nothing.
     */
    @Override
    public void onItemClick(BackupItem item, int position) {
    }
}
