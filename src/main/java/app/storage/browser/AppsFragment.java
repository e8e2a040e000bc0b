/*
 * Lists the signed-in account's "/Apps/" folder through Amplify Storage and relays item selection
 * to a MainViewModel. When the view is created, it inflates the layout and writes
 * "not_show_toolbar" into the view model's deviceName. It then hides the root layout and starts an
 * asynchronous list whose success and failure consumers both receive the view model's
 * DownloadTask. While attached, it observes tokenState for the view's lifetime.
 */
package app.storage.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.options.StorageListOptions;
import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.ads.g9_2;

import app.ui.binding.ListBaseBinding;

import app.core.AccountUtils;

import cloudsync.AppListConsumer;
import cloudsync.AppListFailureConsumer;
import cloudsync.DownloadTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import handlers.ViewModelFactoryHelper;

import helpers.CreationExtrasHelper;
import app.ui.cloud.DataBindingInflater;

import app.model.CachedFileItem;

import app.view.NavigationHelper;

import app.ui.listeners.MediaSelectListener;

public final class AppsFragment extends Fragment implements MediaSelectListener {
	public static final int DEFAULT_POSITION = 0;
	public static final int COMPANION_ID = 0;
	public ListBaseBinding binding;
	public View rootView;
	/**
	 * Built on the first getValue and cached afterwards, so the three suppliers run only once,
	 * when onCreateView or onSelectionChanged first asks for the view model.
	 */
	public final ViewModelLazy viewModel = NavigationHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new Function0<Object>() {
		@Override
		public final Object invoke() {
			return g9_2.e(AppsFragment.this, "requireActivity().viewModelStore");
		}
	}, new Function0<Object>() {
		@Override
		public final Object invoke() {
			return CreationExtrasHelper.fromActivity(AppsFragment.this, "requireActivity().defaultViewModelCreationExtras");
		}
	}, new Function0<Object>() {
		@Override
		public final Object invoke() {
			return ViewModelFactoryHelper.fromActivity(AppsFragment.this, "requireActivity().defaultViewModelProviderFactory");
		}
	});

	public final MainViewModel getViewModel() {
		return (MainViewModel) this.viewModel.getValue();
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		ListBaseBinding listBaseBinding = (ListBaseBinding) DataBindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.fragment_apps, viewGroup, "inflate(\n            inf…ontainer, false\n        )");
		this.binding = listBaseBinding;
		View root = listBaseBinding.getRoot();
		this.rootView = root;
		getViewModel().deviceName.setValue("not_show_toolbar");
		ListBaseBinding listBaseBinding2 = this.binding;
		if (listBaseBinding2 != null) {
			// 8 is View.GONE.
			listBaseBinding2.rootLayout.setVisibility(8);
			DownloadTask repository = getViewModel().storage.storage;
			StorageListOptions options = StorageListOptions.builder().build();
			// The list call returns before either consumer runs, and the path is the account's
			// storage prefix followed by "/Apps/".
			Amplify.Storage.list(AccountUtils.getStoragePrefix(repository.account) + "/Apps/", options, new AppListConsumer(repository), new AppListFailureConsumer(repository));
			// getViewLifecycleOwner needs a created view, and the observer is removed when that
			// view is destroyed; if the fragment is not attached, no observer is registered.
			if (isAdded()) {
				getViewModel().tokenState.observe(getViewLifecycleOwner(), new com.amplifyframework.api.aws.auth.b_2(2, this));
			}
			View view = this.rootView;
			if (view != null) {
				return view;
			}
			// rootView was assigned from the inflated root above, so this throwing branch is only
			// a guard, and throw null is never reached.
			Intrinsics.throwUninitializedPropertyAccessException("myView");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	@Override
	public final void onSelectionChanged(boolean isSelected, CachedFileItem cachedFileItem, int position) {
		// selectItem runs after the flag is set and deselectItem runs before it is cleared, so
		// each view-model call sees selected as true if the item was marked earlier.
		if (isSelected) {
			cachedFileItem.selected = true;
			getViewModel().selectItem(cachedFileItem);
			return;
		}
		getViewModel().deselectItem(cachedFileItem);
		cachedFileItem.selected = false;
	}
}
