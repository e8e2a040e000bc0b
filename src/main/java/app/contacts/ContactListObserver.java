/*
 * One class plays two roles, and its constructor decides which. As a storage service factory,
 * create passes the held Cognito auth provider to AWSS3StoragePlugin.a. As an observer, onChanged
 * rebuilds or updates a contacts list, and id chooses the screen. Id 1 targets the storage-browser
 * ContactsFragment, and any other id targets the backup ContactsFragment. The instance field is
 * cast to whatever type the chosen role needs, so a mismatched id or object fails with
 * ClassCastException at the first call.
 */
package app.contacts;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import com.amplifyframework.storage.s3.CognitoAuthProvider;
import com.amplifyframework.storage.s3.service.StorageService;

import app.ui.binding.AbstractContactsBinding;
import app.storage.browser.ContactsFragment;
import app.ui.list.ContactAdapter;
import app.ui.list.NonMediaAdapter;
import app.scan.ItemDiffCallback;
import app.model.ContactItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactListObserver implements StorageService.Factory, Observer {
    // Selects which of the merged callbacks onChanged runs.
    public final int id;
    /**
     * The receiver the callbacks act on: a CognitoAuthProvider for create, or one of the two
     * ContactsFragment types for onChanged.
     */
    public final Object instance;


    @Override
    public final StorageService create(Context context, Region region, String str) {
        // Ignores id; it only needs instance to be a CognitoAuthProvider.
        return AWSS3StoragePlugin.a((CognitoAuthProvider) this.instance, context, region, str);
    }
    @Override
    public final void onChanged(Object obj) {
        RecyclerView.Adapter<?> nonMediaAdapter;
        int selector = this.id;
        Object target = this.instance;
        switch (selector) {
            case 1:
                ContactsFragment contactsFragment = (ContactsFragment) target;
                List list = (List) obj;
                int unset = ContactsFragment.DEFAULT_POSITION;
                // These checks throw NullPointerException if the fragment or the emitted list is
                // null, before any view is touched.
                Intrinsics.checkNotNullParameter(contactsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // An empty list shows the empty-state text and detaches the existing adapter,
                // so no rows remain visible.
                if (list.isEmpty()) {
                    // A null binding means the fragment's view has not been created.
                    // throwUninitializedPropertyAccessException always throws, so the following
                    // throw null is never reached.
                    AbstractContactsBinding abstractContactsBinding = contactsFragment.binding;
                    if (abstractContactsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE.
                    abstractContactsBinding.noContactsFundText.setVisibility(0);
                    abstractContactsBinding.recyclerView.setAdapter(null);
                } else {
                    AbstractContactsBinding abstractContactsBinding2 = contactsFragment.binding;
                    if (abstractContactsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE, so the empty-state text also gives up its layout space.
                    abstractContactsBinding2.noContactsFundText.setVisibility(8);
                    AbstractContactsBinding abstractContactsBinding3 = contactsFragment.binding;
                    if (abstractContactsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    contactsFragment.getContext();
                    // A span count of 1 makes a single-column list. A fresh layout manager,
                    // animator and adapter are built on every non-empty emission, so any scroll
                    // position held by the old adapter is lost.
                    RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(contactsFragment.getContext(), 1);
                    RecyclerView recyclerView = abstractContactsBinding3.recyclerView;
                    recyclerView.setLayoutManager(gridLayoutManager);
                    AbstractContactsBinding abstractContactsBinding4 = contactsFragment.binding;
                    if (abstractContactsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                    abstractContactsBinding4.recyclerView.setItemAnimator(itemAnimator);
                    Context requireContext = contactsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Every non-empty emission creates a new adapter that holds the emitted list,
                    // the "Contacts" label and the fragment.
                    nonMediaAdapter = new NonMediaAdapter(requireContext, "Contacts", contactsFragment, list);
                    AbstractContactsBinding abstractContactsBinding5 = contactsFragment.binding;
                    if (abstractContactsBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    abstractContactsBinding5.recyclerView.setAdapter(nonMediaAdapter);
                }
                // Runs for both the empty and the non-empty case, logging the item count at error
                // level.
                Log.e("MyAmplifyAppFetch", "List size " + list.size());
                return;
            default:
                app.backup.ui.ContactsFragment backupContactsFragment = (app.backup.ui.ContactsFragment) target;
                List newItems = (List) obj;
                int backupUnset = app.backup.ui.ContactsFragment.UNSET;
                Intrinsics.checkNotNullParameter(backupContactsFragment, "this$0");
                AbstractContactsBinding backupBinding = backupContactsFragment.binding;
                if (backupBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 4 is View.INVISIBLE, which hides the empty-state text but keeps its space. This
                // branch hides it even when the new list is empty.
                backupBinding.noContactsFundText.setVisibility(4);
                AbstractContactsBinding backupBinding2 = backupContactsFragment.binding;
                if (backupBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Shows the select-all row for every emission.
                backupBinding2.linearSelectAllView.setVisibility(View.VISIBLE);
                ContactAdapter contactAdapter = backupContactsFragment.adapter;
                if (contactAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contactAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(newItems, "it");
                List<ContactItem> oldItems = contactAdapter.items;
                // The diff must be computed while the adapter still holds the old list. For
                // example, with old [A,B,C] and new [A,C], it can report one removal at position
                // 1, depending on ItemDiffCallback.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(oldItems, newItems));
                // Items are swapped before the updates are dispatched, so the change events match
                // the list the adapter now binds from.
                contactAdapter.items = newItems;
                diffResult.dispatchUpdatesTo(contactAdapter);
                RecyclerView.Adapter<?> adapter = backupContactsFragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contactAdapter");
                    throw null;
                }
                // Asks every visible row to rebind after the finer-grained updates have been
                // dispatched.
                adapter.notifyDataSetChanged();
                return;
        }
    }

    /**
     * id and obj must match: 1 with a storage-browser ContactsFragment, any other id with a backup
     * ContactsFragment, or a CognitoAuthProvider when the object is used as a factory.
     */
    public ContactListObserver(int i, Object obj) {
        this.id = i;
        this.instance = obj;
    }
}
