/*
 * Shows a tabbed screen: a ViewPager2 fed by MainPagerAdapter, with a TabLayout kept in step with
 * it by TabLayoutMediator. The page shown first comes from the navigation argument position, read
 * through navArgs, which gets the fragment's Bundle from ArgumentsSupplier. The view model is
 * resolved lazily against the hosting activity, so the activity shares it. In onCreateView the
 * binding is assigned first, and the adapter is attached before the current item is chosen and
 * before the mediator is attached.
 */
package com.aws.myfirebackupapp.fragments.cloudStorageFragments;

import app.ui.binding.TabsLayoutBinding;
import app.ui.cloud.AllCloudFragmentArgs;
import app.ui.cloud.DataBindingInflater;
import app.ui.cloud.TabSelectionListener;
import app.ui.handlers.ActionClickListener5;
import app.ui.list.MainPagerAdapter;
import app.ui.tabs.TabTitleStrategy;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AllCloudFragment extends Fragment {
    public static final int INITIAL_POSITION = 0;

    /**
     * Assigned at the top of onCreateView. Each later read checks it again and throws an
     * uninitialized-property exception if it is null.
     */
    public TabsLayoutBinding binding;
    public View rootView;

    /**
     * AllCloudFragmentArgs is parsed from the arguments Bundle on the first getValue, not at
     * construction, because the fragment has no arguments to read yet at that point.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AllCloudFragmentArgs.class), new ArgumentsSupplier(this));
    /**
     * The suppliers run only on the first getValue, once the fragment is attached. All three
     * return the activity's store, factory and extras, so this MainViewModel is the activity's
     * instance.
     */
    public final ViewModelLazy mainViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this),
            new CreationExtrasSupplier(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TabsLayoutBinding) DataBindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.fragment_all_cloud_data, container, "inflate(\n            inf…ontainer, false\n        )");
        rootView = binding.getRoot();

        binding.imageView.setOnClickListener(new ActionClickListener5(1, this));

        // The pager adapter gets this fragment's child manager and lifecycle rather than the
        // activity's.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");

        MainPagerAdapter pagerAdapter = new MainPagerAdapter(childFragmentManager, lifecycle);
        TabsLayoutBinding tabsLayoutBinding = this.binding;
        if (tabsLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tabsLayoutBinding.viewPager.setAdapter(pagerAdapter);
        TabsLayoutBinding tabsLayoutBinding1 = this.binding;
        if (tabsLayoutBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Keeps up to six pages on each side of the current one alive, so switching tabs does not
        // recreate them.
        tabsLayoutBinding1.viewPager.setOffscreenPageLimit(6);

        TabsLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This must come after setAdapter, because ViewPager2 ignores setCurrentItem while it has
        // no adapter or no items. With position 2 the pager opens on the third page, and false
        // skips the scroll animation.
        int position = ((AllCloudFragmentArgs) this.navArgs.getValue()).position;
        binding.viewPager.setCurrentItem(position, false);

        TabsLayoutBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.tabLayout.addOnTabSelectedListener(new TabSelectionListener());

        TabsLayoutBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabTitleStrategy tabTitleStrategy = new TabTitleStrategy(this);
        TabLayout tabLayout = binding2.tabLayout;
        ViewPager2 viewPager = binding2.viewPager;

        // attach throws IllegalStateException if the pager has no adapter yet, so this call stays
        // after setAdapter. It builds one tab per adapter item and labels each tab through
        // tabTitleStrategy.
        new TabLayoutMediator(tabLayout, viewPager, tabTitleStrategy).attach();

        TabsLayoutBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.textView.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 3));

        return rootView;
    }

    public static final class ViewModelStoreSupplier extends Lambda implements Function0 {
        private final Fragment fragment;

        public ViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // Returns the activity's store, so the view model outlives this fragment.
            // requireActivity throws if the fragment is detached.
            return this.fragment.requireActivity().getViewModelStore();
        }
    }

    public static final class CreationExtrasSupplier extends Lambda implements Function0 {
        private final Fragment fragment;

        public CreationExtrasSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    public static final class ViewModelFactorySupplier extends Lambda implements Function0 {
        private final Fragment fragment;

        public ViewModelFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    public static final class ArgumentsSupplier extends Lambda implements Function0 {
        private final Fragment fragment;

        public ArgumentsSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // A fragment opened without arguments throws here, on the first navArgs read.
            Bundle arguments = this.fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            }
            return arguments;
        }
    }
}
