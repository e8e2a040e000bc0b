/*
 * Lists the account's "/Contacts/" folder through Amplify Storage and relays item selection to a
 * MainViewModel. onCreateView inflates the contacts layout and sets deviceName to
 * "not_show_toolbar". It then hides the select-all row and starts an asynchronous list that passes
 * the view model's DownloadTask to both result handlers. While attached, it watches tokenText with
 * a ContactListObserver tied to the view's lifecycle. Selection state is kept in both the item's
 * own flag and the view model.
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

import app.ui.binding.AbstractContactsBinding;

import app.core.AccountUtils;

import cloudsync.DownloadTask;
import cloudsync.ContactsVcfFailureConsumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import handlers.ViewModelFactoryHelper;

import helpers.CreationExtrasHelper;
import app.ui.cloud.DataBindingInflater;

import app.contacts.ContactListObserver;

import app.ui.listeners.MediaSelectListener;

import app.model.CachedFileItem;

import app.view.NavigationHelper;

public final class ContactsFragment extends Fragment implements MediaSelectListener {
	public static final int DEFAULT_POSITION = 0;
	public AbstractContactsBinding binding;
	public View rootView;
	/**
	 * The view model is resolved lazily on the first getValue and then reused; the suppliers are
	 * not called before that.
	 */
	public final ViewModelLazy viewModel = NavigationHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new Function0<Object>() {
		@Override
		public final Object invoke() {
			return g9_2.e(ContactsFragment.this, "requireActivity().viewModelStore");
		}
	}, new Function0<Object>() {
		@Override
		public final Object invoke() {
			return CreationExtrasHelper.fromActivity(ContactsFragment.this, "requireActivity().defaultViewModelCreationExtras");
		}
	}, new Function0<Object>() {
		@Override
		public final Object invoke() {
			return ViewModelFactoryHelper.fromActivity(ContactsFragment.this, "requireActivity().defaultViewModelProviderFactory");
		}
	});

	public final MainViewModel getViewModel() {
		return (MainViewModel) this.viewModel.getValue();
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		AbstractContactsBinding abstractContactsBinding = (AbstractContactsBinding) DataBindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.fragment_contacts, viewGroup, "inflate(\n            inf…ontainer, false\n        )");
		this.binding = abstractContactsBinding;
		View root = abstractContactsBinding.getRoot();
		this.rootView = root;
		getViewModel().deviceName.setValue("not_show_toolbar");
		AbstractContactsBinding abstractContactsBinding2 = this.binding;
		if (abstractContactsBinding2 != null) {
			// 8 is View.GONE, so the select-all row takes no space in the layout.
			abstractContactsBinding2.linearSelectAllView.setVisibility(8);
			DownloadTask repository = getViewModel().storage.storage;
			StorageListOptions options = StorageListOptions.builder().build();
			// The path is the account's storage prefix plus "/Contacts/"; this call only starts
			// the request, and its results arrive later through the two handlers rather than
			// through this fragment.
			Amplify.Storage.list(AccountUtils.getStoragePrefix(repository.account) + "/Contacts/", options, new com.amplifyframework.storage.s3.operation.b_2(2, repository), new ContactsVcfFailureConsumer(repository));
			// Registering needs the view lifecycle owner that now exists; when the fragment is not
			// added, tokenText is not watched at all.
			if (isAdded()) {
				getViewModel().tokenText.observe(getViewLifecycleOwner(), new ContactListObserver(1, this));
			}
			View view = this.rootView;
			if (view != null) {
				return view;
			}
			// rootView was just assigned, so this throw only guards the Kotlin non-null rule, and
			// throw null is unreachable.
			Intrinsics.throwUninitializedPropertyAccessException("myView");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	@Override
	public final void onSelectionChanged(boolean isSelected, CachedFileItem cachedFileItem, int position) {
		// The flag is set before selectItem and cleared after deselectItem, so the view model sees
		// selected true during both calls whenever the item was marked before.
		if (isSelected) {
			cachedFileItem.selected = true;
			getViewModel().selectItem(cachedFileItem);
			return;
		}
		getViewModel().deselectItem(cachedFileItem);
		cachedFileItem.selected = false;
	}
}
