package com.aws.myfirebackupapp.fragments.phoneStorageFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import app.model.BackupItem;
import app.ui.binding.AllDataTabsBinding;
import app.ui.cloud.DataBindingInflater;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.FragmentCallbacks;
import app.ui.list.TabPagerAdapter;

import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

/**
 * "My Phone" tabs (layout fragment_all_data): a ViewPager2 with TabPagerAdapter's six kinds, tab
 * titles and icons from FragmentCallbacks.onConfigureTab, opened on the page sent as "fragmentNum"
 * by MainFragment's buttons; the "selected" text opens SelectedFragment. Written from its callers.
 */
public final class AllDataFragment extends Fragment {
    public static final int DEFAULT_TAB_INDEX = 0;

    public AllDataTabsBinding binding;
    public View rootView;
    /** True while the observed list is empty (DataLoadCallbacks, MultiTargetCallback). */
    public boolean firstLoad;
    public boolean isEnabled;
    public final ArrayList<BackupItem> dataItems = new ArrayList<>();

    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras());

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AllDataTabsBinding) DataBindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.fragment_all_data, container, "inflate(inflater, R.layout.fragment_all_data, container, false)");
        rootView = binding.getRoot();

        binding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), getLifecycle()));
        binding.viewPager.setOffscreenPageLimit(6);
        Bundle arguments = requireArguments();
        binding.viewPager.setCurrentItem(arguments.getInt("fragmentNum", DEFAULT_TAB_INDEX), false);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new FragmentCallbacks(1, this)).attach();
        binding.backButton.setOnClickListener(new ActionClickListener2(2, this));
        // The selected-files text opens the picked items' screen, as on the cloud tabs.
        binding.selectedFilesText.setOnClickListener(v -> NavHostFragment.findNavController(this)
                .navigate(R.id.navigateToSelectedFragmentFromAllDataFragment));
        return rootView;
    }
}
