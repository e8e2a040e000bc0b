/*
 * Redraws a documents list screen each time an observed LiveData emits a List. An empty list
 * clears the recycler, and a non-empty one gets a fresh single-column layout, an item animator and
 * a NonMediaAdapter labelled "Documents". The adapter receives the fragment, which it can call
 * back into. Every step reads the fragment's binding again and throws if it is not yet set, so
 * emissions must arrive only while the view exists.
 */
package app.storage.browser;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.binding.AbstractUploadBinding;

import app.ui.list.NonMediaAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListObserver implements Observer {
	public final DocumentsFragment fragment;

	public ListObserver(DocumentsFragment documentsFragment) {
		this.fragment = documentsFragment;
	}

	@Override
	public final void onChanged(Object obj) {
		// The emitted value must be a non-null List, or the cast or the isEmpty call fails.
		List list = (List) obj;
		int defaultIndex = DocumentsFragment.DEFAULT_INDEX;
		DocumentsFragment documentsFragment = this.fragment;
		// An empty list hides the progress bar and shows the title text (0 is View.VISIBLE). The
		// recycler's adapter is cleared.
		if (list.isEmpty()) {
			AbstractUploadBinding abstractUploadBinding = documentsFragment.binding;
			if (abstractUploadBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			abstractUploadBinding.uploadProgressBar.setVisibility(8);
			AbstractUploadBinding abstractUploadBinding2 = documentsFragment.binding;
			if (abstractUploadBinding2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			abstractUploadBinding2.uploadTitleText.setVisibility(0);
			abstractUploadBinding2.recyclerView.setAdapter(null);
		} else {
			// Non-empty case: hide the title, hide the progress bar, then rebuild the recycler
			// setup from scratch on every emission.
			AbstractUploadBinding abstractUploadBinding3 = documentsFragment.binding;
			if (abstractUploadBinding3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			abstractUploadBinding3.uploadTitleText.setVisibility(8);
			AbstractUploadBinding abstractUploadBinding4 = documentsFragment.binding;
			if (abstractUploadBinding4 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			abstractUploadBinding4.uploadProgressBar.setVisibility(8);
			AbstractUploadBinding abstractUploadBinding5 = documentsFragment.binding;
			if (abstractUploadBinding5 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			// A span count of 1 makes the grid a single column, so a list of 3 items shows 3 rows.
			GridLayoutManager gridLayoutManager = new GridLayoutManager(documentsFragment.getContext(), 1);
			abstractUploadBinding5.recyclerView.setLayoutManager(gridLayoutManager);
			AbstractUploadBinding abstractUploadBinding6 = documentsFragment.binding;
			if (abstractUploadBinding6 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			abstractUploadBinding6.recyclerView.setItemAnimator(new DefaultItemAnimator());
			Context requireContext = documentsFragment.requireContext();
			// The fragment is passed as well as its context, letting the adapter reach the
			// fragment directly; the list is handed over as emitted.
			NonMediaAdapter nonMediaAdapter = new NonMediaAdapter(requireContext, "Documents", documentsFragment, list);
			AbstractUploadBinding abstractUploadBinding7 = documentsFragment.binding;
			if (abstractUploadBinding7 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			abstractUploadBinding7.recyclerView.setAdapter(nonMediaAdapter);
		}
	}
}
