/*
 * Binds the contacts screen to MainViewModel: verifyFlag drives the select-all checkbox, and
 * verifyText drives the selected-count text. setViewModel and the LiveData callbacks routed
 * through s set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and refreshes only the views whose inputs changed, re-registering
 * slots 0 and 1 on the current view model's LiveData.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

public final class ContactsBinding extends AbstractContactsBinding {

    /**
     * Maps layout ids to slots 3 to 5. Slots 0 to 2 (the root, the count text and the checkbox)
     * are found by mapBindings through their tags, which the constructor then clears.
     */
    public static final SparseIntArray viewIdMap;
    // bit 0: viewModel.verifyFlag, bit 1: viewModel.verifyText, bit 2: viewModel, bit 3: full rebind
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.linearSelectAllView, 3);
        sparseIntArray.put(R.id.recyclerView, 4);
        sparseIntArray.put(R.id.noContactsFund, 5);
    }

    public ContactsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ContactsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[3],
                (TextView) bindings[5],
                (RecyclerView) bindings[4],
                (AppCompatCheckBox) bindings[2],
                (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.selectAllCheckBox.setTag(null);
        this.selectedCountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assignment replaces the bits rather than ORing them. Bit 0x8 alone selects both
            // views, because both 0xd and 0xe contain it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object variable) {
        // localFieldId is the registration slot from executeBindings: 0 is verifyFlag and 1 is
        // verifyText, and any other slot reports no change.
        if (localFieldId == 0) {
            return onChangeViewModelVerifyFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, fieldId);
        }
        else if (localFieldId == 1) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyText = (androidx.lifecycle.MutableLiveData<java.lang.String>) variable;
            return onChangeViewModelVerifyText(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVerifyFlag, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVerifyText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(MainViewModel Variable) {
        this.viewModel = Variable;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread both LiveData fields from the new view model and
            // move their registrations to them.
            mDirtyFlags |= 0x4L;
        }
        f();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a change that arrives during the
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVerifyFlag = null;
        java.lang.Boolean viewModelVerifyFlagValue = null;
        boolean viewModelVerifyFlagGet = false;
        java.lang.String viewModelSelectedContactsCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyText = null;
        MainViewModel cloudViewModel = viewModel;

        // 0xd covers bits 0x1, 0x4 and 0x8. A lone verifyText change gives 0x2 & 0xd = 0, so the
        // checkbox is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                // read cloudViewModel.verifyFlag
                viewModelVerifyFlag = (cloudViewModel != null) ? cloudViewModel.verifyFlag : null;
                updateLiveDataRegistration(0, viewModelVerifyFlag);

                if (viewModelVerifyFlag != null) {
                    // read the current value of cloudViewModel.verifyFlag
                    viewModelVerifyFlagValue = viewModelVerifyFlag.getValue();
                }
                // A missing view model or an unset value unboxes to false.
                viewModelVerifyFlagGet = ViewDataBinding.safeUnbox(viewModelVerifyFlagValue);
        }
        // 0xe covers bits 0x2, 0x4 and 0x8. After setViewModel, dirtyFlags is 0x4, so both this
        // block and the 0xd block run.
        if ((dirtyFlags & 0xeL) != 0) {
                // read cloudViewModel.verifyText
                viewModelVerifyText = (cloudViewModel != null) ? cloudViewModel.verifyText : null;
                updateLiveDataRegistration(1, viewModelVerifyText);

                if (viewModelVerifyText != null) {
                    // read the current value of cloudViewModel.verifyText
                    viewModelSelectedContactsCount = viewModelVerifyText.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            w0.a_2.a(this.selectAllCheckBox, viewModelVerifyFlagGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            w0.d_2.a(this.selectedCountText, viewModelSelectedContactsCount);
        }
    }
}
