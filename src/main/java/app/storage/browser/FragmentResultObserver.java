/*
 * LiveData observer serving two screens, chosen by kind. Kind 0 takes the emitted value as a
 * CloudSelectedFragment's selected list and refreshes its selected size. It then rebuilds that
 * fragment's recycler with a one-column grid, a default item animator and a new SelectedAdapter
 * over the list. Any other kind takes a Boolean and stores it in a QuickBackupFragment's
 * isSelectAll. The target must be of the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.storage.browser;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.list.SelectedAdapter;
import com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments.CloudSelectedFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;
import app.ui.binding.MainFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FragmentResultObserver implements Observer {
    public final int kind;
    public final Fragment target;

    public FragmentResultObserver(Fragment target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.kind;
        Fragment fragment = this.target;
        switch (i) {
            case 0:
                CloudSelectedFragment cloudSelectedFragment = (CloudSelectedFragment) fragment;
                List selectedList = (List) t;
                int i2 = CloudSelectedFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cloudSelectedFragment, "this$0");
                // A null emission fails this check and throws before reaching the adapter.
                Intrinsics.checkNotNullExpressionValue(selectedList, "it");
                selectedList.size();
                cloudSelectedFragment.updateSelectedSize();
                MainFragmentBinding mainFragmentBinding = cloudSelectedFragment.binding;
                // The binding is null before the fragment's view exists, and the check then throws
                // UninitializedPropertyAccessException; each later access repeats the check.
                if (mainFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A span count of 1 lays the grid out as a single column.
                mainFragmentBinding.recyclerView.setLayoutManager(new GridLayoutManager(cloudSelectedFragment.getContext(), 1));
                MainFragmentBinding mainFragmentBinding2 = cloudSelectedFragment.binding;
                if (mainFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
                mainFragmentBinding2.recyclerView.setItemAnimator(itemAnimator);
                // requireContext throws IllegalStateException if the fragment is detached when the
                // value arrives.
                Context contextRequireContext = cloudSelectedFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
                // Each emission builds a fresh adapter over the new list and swaps it in, rather
                // than updating the old one.
                SelectedAdapter adapter = new SelectedAdapter(contextRequireContext, cloudSelectedFragment, selectedList);
                MainFragmentBinding mainFragmentBinding3 = cloudSelectedFragment.binding;
                if (mainFragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainFragmentBinding3.recyclerView.setAdapter(adapter);
                break;
            default:
                QuickBackupFragment quickBackupFragment = (QuickBackupFragment) fragment;
                Boolean isConnected = (Boolean) t;
                int i3 = QuickBackupFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(quickBackupFragment, "this$0");
                // A null Boolean throws here, so isSelectAll only ever receives a non-null value.
                Intrinsics.checkNotNullExpressionValue(isConnected, "isConnected");
                quickBackupFragment.isSelectAll = isConnected;
                break;
        }
    }
}
