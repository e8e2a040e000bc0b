/*
 * Lists the account's "/Audios/" folder through Amplify Storage and forwards item selection to a
 * MainViewModel. onCreateView inflates fragment_images and stores "not_show_toolbar" in
 * deviceName. It then hides the root layout and starts the list request, with AudioListConsumer
 * and a failure handler, both holding the view model's DownloadTask. While attached, it observes
 * prefixText for the view's lifetime. The binding and rootView are set once per view creation and
 * read later.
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

import app.ui.binding.SelectFilesBinding;

import app.core.AccountUtils;

import cloudsync.AudioListConsumer;
import cloudsync.DownloadTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import handlers.ViewModelFactoryHelper;

import helpers.CreationExtrasHelper;
import app.ui.cloud.DataBindingInflater;

import app.ui.listeners.MediaSelectListener;

import app.model.CachedFileItem;

import app.view.NavigationHelper;

public final class ImagesFragment extends Fragment implements MediaSelectListener {
	public static final int DEFAULT_POSITION = 0;
	public static final int COMPANION_ID = 0;
	public SelectFilesBinding binding;
	public View rootView;
	/**
	 * Lazily created and cached, so the three suppliers run on the first getValue call only.
	 */
	public final ViewModelLazy viewModel = NavigationHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new Function0<Object>() {
		@Override
		public final Object invoke() {
			return g9_2.e(ImagesFragment.this, "requireActivity().viewModelStore");
		}
	}, new Function0<Object>() {
		@Override
		public final Object invoke() {
			return CreationExtrasHelper.fromActivity(ImagesFragment.this, "requireActivity().defaultViewModelCreationExtras");
		}
	}, new Function0<Object>() {
		@Override
		public final Object invoke() {
			return ViewModelFactoryHelper.fromActivity(ImagesFragment.this, "requireActivity().defaultViewModelProviderFactory");
		}
	});

	public final MainViewModel getViewModel() {
		return (MainViewModel) this.viewModel.getValue();
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		SelectFilesBinding selectFilesBinding = (SelectFilesBinding) DataBindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.fragment_images, viewGroup, "inflate(\n            inf…ontainer, false\n        )");
		this.binding = selectFilesBinding;
		View root = selectFilesBinding.getRoot();
		this.rootView = root;
		getViewModel().deviceName.setValue("not_show_toolbar");
		SelectFilesBinding selectFilesBinding2 = this.binding;
		if (selectFilesBinding2 != null) {
			// 8 is View.GONE.
			selectFilesBinding2.rootLayout.setVisibility(8);
			DownloadTask repository = getViewModel().storage.storage;
			StorageListOptions options = StorageListOptions.builder().build();
			// The request is asynchronous: the view is returned before either handler runs, and
			// the listed path is the storage prefix followed by "/Audios/".
			Amplify.Storage.list(AccountUtils.getStoragePrefix(repository.account) + "/Audios/", options, new AudioListConsumer(repository), new com.amplifyframework.storage.s3.operation.a_2(2, repository));
			// Skipped when the fragment is not added; otherwise the observer lives only as long as
			// the fragment's view.
			if (isAdded()) {
				getViewModel().prefixText.observe(getViewLifecycleOwner(), new com.amplifyframework.api.aws.auth.c_2(3, this));
			}
			View view = this.rootView;
			if (view != null) {
				return view;
			}
			// Never reached after the assignment above; the helper throws, so throw null never
			// runs.
			Intrinsics.throwUninitializedPropertyAccessException("myView");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	@Override
	public final void onSelectionChanged(boolean isSelected, CachedFileItem cachedFileItem, int position) {
		// Selecting flags the item before the view model is told, and deselecting tells the view
		// model before unflagging, so a marked item is seen as selected in both calls.
		if (isSelected) {
			cachedFileItem.selected = true;
			getViewModel().selectItem(cachedFileItem);
			return;
		}
		getViewModel().deselectItem(cachedFileItem);
		cachedFileItem.selected = false;
	}
}
