/*
 * Shows the repository's contacts loader items as a one-column selectable list and keeps a
 * selected-contacts collection and count in sync with taps. After binding to the activity-owned
 * MainViewModel, it sets up the adapter and observes verifyState whenever the fragment is added,
 * with no storage check. onContactClick flips the tapped contact's flag, changes selectedCount by
 * one, adds or removes the contact in SelectionState's selectedContacts and posts that list. It
 * then posts the full list and switches the labels depending on whether every contact is selected.
 */
package app.backup.ui;

import android.os.Bundle;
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

import app.contacts.ContactListObserver;

import app.datastore.flows.Repository;

import app.scan.ContactsLoader;
import app.scan.SelectionState;

import app.ui.binding.AbstractContactsBinding;

import app.ui.handlers.ActionClickListener;

import app.ui.list.ContactAdapter;

import app.ui.cloud.DataBindingInflater;

import app.ui.listeners.ContactClickListener;

import app.model.ContactItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class ContactsFragment extends Fragment implements ContactClickListener {
  public static final int UNSET = 0;
  public AbstractContactsBinding binding;
  public final String TAG = "ContactsTag";
  /**
   * All three Contacts suppliers point at the hosting activity, so this resolves to the
   * MainViewModel shared with the other fragments.
   */
  public final ViewModelLazy viewModel = NavigationHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ContactsViewModelStoreSupplier(this), new ContactsCreationExtrasSupplier(this), new ContactsViewModelFactorySupplier(this));
  public ContactAdapter adapter;
  public View rootView;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (AbstractContactsBinding) DataBindingInflater.inflate(inflater, "inflater", inflater, R.layout.fragment_contacts, container, "inflate(\n            inf…ontainer, false\n        )");
    rootView = binding.mRoot;
    Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
    binding.setViewModel(getViewModel());
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // Puts this marker string into the shared deviceName, visible to every reader of the
    // activity-scoped view model.
    getViewModel().deviceName.setValue("not_show_toolbar");

    // Unlike the storage-based lists, only attachment is checked before the adapter and observer
    // are set up.
    if (isAdded()) {
      Log.d(TAG, "listenObserver ");
      // Starting state before data is observed: the no-contacts text is shown and the select-all
      // row is hidden but keeps its space.
      binding.noContactsFundText.setVisibility(View.VISIBLE);
      binding.linearSelectAllView.setVisibility(View.INVISIBLE);
      getContext();
      binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
      binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
      // This fragment acts as the ContactClickListener, so row taps arrive in onContactClick.
      ContactAdapter adapter = this.adapter = new ContactAdapter(requireActivity(), this);
      binding.recyclerView.setAdapter(adapter);

      // Observed with the view lifecycle owner, so the observer is removed with the view and
      // registered again on each onCreateView.
      getViewModel().verifyState.observe(getViewLifecycleOwner(), new ContactListObserver(2, this));
    }

    binding.selectAllCheckBox.setOnClickListener(new ActionClickListener(3, this));
    return rootView;
  }

  @Override
  public final void onContactClick(ContactItem model, int position) {
    MainViewModel viewModel = getViewModel();
    Repository repository = viewModel.repository;
    ContactsLoader contactsFetcher = repository.contactsFetcher;

    ArrayList<ContactItem> arrayList = contactsFetcher.items;
    SelectionState selection = contactsFetcher.selection;
    if (!arrayList.get(position).selected) {
      arrayList.get(position).selected = true;
      long j = contactsFetcher.selectedCount + 1;
      contactsFetcher.selectedCount = j;
      ContactItem selectedContact = arrayList.get(position);
      Intrinsics.checkNotNullExpressionValue(selectedContact, "contactsArraylist[index]");
      // Either branch leaves the contact selected; it is appended only when contains
      // (equals-based) does not find it, so a repeated selection adds no duplicate.
      selectedContact.selected = false;
      ArrayList<ContactItem> selectedContacts = selection.selectedContacts;
      if (selectedContacts.contains(selectedContact)) {
        selectedContact.selected = true;
      } else {
        selectedContact.selected = true;
        selectedContacts.add(selectedContact);
      }
      selection.selectedContactsLiveData.postValue(selectedContacts);
    } else {
      long j = contactsFetcher.selectedCount - 1;
      contactsFetcher.selectedCount = j;
      ArrayList<ContactItem> selectedContacts = selection.selectedContacts;
      // contains and remove use equals on the passed model; if it is absent, nothing is removed or
      // posted, though the count has already been lowered.
      if (selectedContacts.contains(model)) {
        selectedContacts.remove(model);
        selection.selectedContactsLiveData.postValue(selectedContacts);
      }
      arrayList.get(position).selected = false;
    }
    // Posting the same list asynchronously lets observers redraw every row's selected state.
    contactsFetcher.results.postValue(arrayList);
    // The count is cast to int and compared with the list size, for example 3 of 3 gives the
    // all-selected labels.
    if ((int) contactsFetcher.selectedCount == arrayList.size()) {
      contactsFetcher.updateLabels(true);
    } else contactsFetcher.updateLabels(false);
  }

  public final MainViewModel getViewModel() {
    return (MainViewModel) viewModel.getValue();
  }
}
