/*
 * Binds a file list layout whose summary text, select-all checkbox and empty-state text follow
 * three LiveData fields of a MainViewModel. Changes arrive through s, which maps each observed
 * field to its own dirty bit, while setViewModel sets 0x8 and p sets 0x10. l then takes and clears
 * the flags under the lock and re-reads only the LiveData whose bit is set, or all of them when
 * the view model or rebind bit is set, so one changed value updates one view. l passes each
 * LiveData to x with local field id 0, 1 or 2, the same ids that s switches on.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aws.myfirebackupapp.viewModels.MainViewModel;

public final class FileListBinding extends app.ui.binding.SelectionListBinding {

    public static final SparseIntArray sViewsWithIds;
    // bit 0: passwordText, bit 1: rememberFlag, bit 2: userText, bit 3: viewModel, bit 4: full rebind
    public long mDirtyFlags;

    static {
        // Only slots 4 to 7 are registered by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.linearSelectAllView, 4);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.recyclerView, 5);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.progressCircle, 6);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.noFilesText, 7);
    }

    public FileListBinding(androidx.databinding.d_2 bindingComponent, View root) {
        this(bindingComponent, root, r(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FileListBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        // Slot 7 (noFilesText) is passed first, then slots 2, 1 and 3, ahead of the select-all row
        // in slot 4 and the RecyclerView in slot 5.
        super(root, ((TextView) bindings[7]), ((TextView) bindings[2]), ((TextView) bindings[1]), ((AppCompatCheckBox) bindings[3]), ((ConstraintLayout) bindings[4]), ((RecyclerView) bindings[5]), bindingComponent);
        // All bits are set; p below narrows the flags to 0x10 before the first pass.
        mDirtyFlags = -1L;
        ProgressBar progressCircle = (ProgressBar) bindings[6];
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Clears the plain tags of the three views that l writes to.
        this.summaryText.setTag(null);
        this.selectAllCheckBox.setTag(null);
        this.emptyText.setTag(null);
        root.setTag(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.dataBinding, this);
        p();
    }

    @Override
    public final void l() {
        // Copies and zeroes the flags in one locked step, so a change reported while the views are
        // being updated sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String passwordText = null;
        boolean rememberFlag = false;
        String userText = null;
        MainViewModel viewModel = this.viewModel;

        // 0x1f covers all five bits, and each inner mask joins one field bit with 0x8 and 0x10.
        // For example, after only the remember flag changes the flags are 0x2, which misses 0x19
        // and 0x1c but hits 0x1a, so only the checkbox is refreshed. setViewModel's 0x8 hits all
        // three masks.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelPasswordText = null;
                // With no view model, x is still called with null and the text stays null.
                if (viewModel != null) {
                    viewModelPasswordText = viewModel.passwordText;
                }
                x(0, viewModelPasswordText);
                if (viewModelPasswordText != null) {
                    passwordText = viewModelPasswordText.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelRememberFlag = null;
                if (viewModel != null) {
                    viewModelRememberFlag = viewModel.rememberFlag;
                }
                x(1, viewModelRememberFlag);
                // A missing LiveData or a null value unboxes to false.
                rememberFlag = ViewDataBinding.safeUnbox(viewModelRememberFlag != null ? viewModelRememberFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelUserText = null;
                if (viewModel != null) {
                    viewModelUserText = viewModel.userText;
                }
                x(2, viewModelUserText);
                if (viewModelUserText != null) {
                    userText = viewModelUserText.getValue();
                }
            }
        }
        // The same masks decide the writes, so a view is left alone when its value was not re-read
        // in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            w0.d_2.a(this.summaryText, passwordText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            w0.a_2.a(this.selectAllCheckBox, rememberFlag);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            w0.d_2.a(this.emptyText, userText);
        }
    }

    /**
     * Pending while any flag bit is still set.
     */
    @Override
    public final boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x10 matches every mask in l, so the next pass re-reads all three fields.
     */
    @Override
    public final void p() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        u();
    }

    /**
     * Local field ids follow the order used in l: 0 is passwordText, 1 is rememberFlag and 2 is
     * userText. For each, only field id 0 marks a bit and returns true; unknown ids return false.
     */
    @Override
    public final boolean s(int localFieldId, int fieldId, Object variable) {
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData viewModelPasswordText = (androidx.lifecycle.MutableLiveData) variable;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData viewModelRememberFlag = (androidx.lifecycle.MutableLiveData) variable;
                return onChangeViewModelRememberFlag(fieldId);
            }
            case 2 : {
                androidx.lifecycle.MutableLiveData viewModelUserText = (androidx.lifecycle.MutableLiveData) variable;
                return onChangeViewModelUserText(fieldId);
            }
        }
        return false;
    }
    /**
     * Marks bit 0x2 for field id 0; any other id returns false without marking.
     */
    public final boolean onChangeViewModelRememberFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for field id 0; any other id returns false without marking.
     */
    public final boolean onChangeViewModelUserText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Stores the model first, then sets 0x8 so the next l re-reads all three LiveData from it, and
     * only after that calls f() and u().
     */
    @Override
    public final void setViewModel(MainViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        f();
        super.u();
    }
}
