/*
 * Binds the select-all file list to three LiveData fields of a MainViewModel: queueText feeds
 * selectAllText, resumeFlag feeds selectAllCheckBox and queueDetailText feeds selectedCountText. s
 * sets one dirty bit per slot, setViewModel sets bit 3, and invalidateAll sets bit 4 during
 * construction. executeBindings snapshots and clears the bits under the lock, then rereads,
 * re-registers and writes only the values whose mask matches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aws.myfirebackupapp.viewModels.MainViewModel;

public final class SelectAllFilesBinding extends ListBaseBinding {

    /**
     * Slots 4 to 7 are located by id; slots 0 to 3 are the root and three views found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.linearSelectAllView, 4);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.recyclerView, 5);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.progressCircle, 6);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.noFilesText, 7);
    }

    public SelectAllFilesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SelectAllFilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This superclass takes the root first and the binding component last; arguments are
        // chosen by slot, for example bindings[6] is progressCircle and bindings[5] is
        // recyclerView.
        super(root, (ProgressBar) bindings[6], (TextView) bindings[7], (TextView) bindings[2],
                (TextView) bindings[1], (AppCompatCheckBox) bindings[3], (ConstraintLayout) bindings[4],
                (RecyclerView) bindings[5], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root and the three views that executeBindings writes had tags that mapBindings used
        // to find them, so those tags are cleared.
        this.selectAllCheckBox.setTag(null);
        this.selectedCountText.setTag(null);
        this.selectAllText.setTag(null);
        root.setTag(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // The snapshot and the reset happen together under the lock, so a bit set during the view
        // updates starts another pass.
        synchronized(this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelQueueDetailText = null;
        boolean viewModelSelectAllFlagD = false;
        java.lang.String viewModelQueueText;
        com.aws.myfirebackupapp.viewModels.MainViewModel viewModel = this.viewModel;

        // 0x19 is bits 0, 3 and 4; 0x1a is bits 1, 3 and 4; 0x1c is bits 2, 3 and 4. Example: a
        // new view model sets 0x8, which lies inside all three, so every LiveData is reread; a
        // queueDetailText change sets 0x4, and only 0x1c matches.
        if ((localDirtyFlags & 0x1fL) != 0)
        {
            if ((localDirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelQueueTextData;
                if (viewModel != null) {
                    // read viewModel.queueText
                    viewModelQueueTextData = viewModel.queueText;
                } else {
                    viewModelQueueTextData = null;
                }
                // Registers the slot 0 observer on the current LiveData, or removes it when that
                // is null; its changes come to s as case 0.
                updateLiveDataRegistration(0, viewModelQueueTextData);
                if (viewModelQueueTextData != null) {
                    viewModelQueueText = viewModelQueueTextData.getValue();
                } else {
                    viewModelQueueText = null;
                }
            } else {
                viewModelQueueText = null;
            }
            if ((localDirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelSelectAllFlag;
                if (viewModel != null) {
                    // read viewModel.resumeFlag
                    viewModelSelectAllFlag = viewModel.resumeFlag;
                } else {
                    viewModelSelectAllFlag = null;
                }
                // Slot 1 is case 1 in s; a null view model, LiveData or value all unbox to false.
                updateLiveDataRegistration(1, viewModelSelectAllFlag);
                // read viewModel.resumeFlag.getValue()? 1:0
                viewModelSelectAllFlagD = ViewDataBinding.safeUnbox(viewModelSelectAllFlag != null ? viewModelSelectAllFlag.getValue() : null);
            }
            if ((localDirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelQueueDetailTextData;
                if (viewModel != null) {
                    // read viewModel.queueDetailText
                    viewModelQueueDetailTextData = viewModel.queueDetailText;
                } else {
                    viewModelQueueDetailTextData = null;
                }
                // Slot 2 is case 2 in s; viewModelQueueDetailText stays null when the LiveData is
                // missing.
                updateLiveDataRegistration(2, viewModelQueueDetailTextData);
                if (viewModelQueueDetailTextData != null) {
                    viewModelQueueDetailText = viewModelQueueDetailTextData.getValue();
                }
            }
        } else {
            viewModelQueueText = null;
        }
        // Views are written with the same masks that chose the reads, so an unchanged value is
        // never written.
        if ((localDirtyFlags & 0x1aL) != 0) {
            w0.a_2.a(this.selectAllCheckBox, viewModelSelectAllFlagD);
        }
        if ((localDirtyFlags & 0x1cL) != 0) {
            w0.d_2.a(this.selectedCountText, viewModelQueueDetailText);
        }
        if ((localDirtyFlags & 0x19L) != 0) {
            w0.d_2.a(this.selectAllText, viewModelQueueText);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough: bit 4 lies in every mask, so all three values are read
            // on the next pass.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        // localFieldId is the registration slot; only fieldId 0 is acted on, and any other pair
        // returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelEnabled(fieldId);
            case 2 :
                return onChangeViewModelLabel(fieldId);
        }
        return false;
    }
    /**
     * Bit 1 makes the next pass reread resumeFlag into selectAllCheckBox; onChangeViewModelLabel
     * does the same with bit 2 for queueDetailText.
     */
    public final boolean onChangeViewModelEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setViewModel(com.aws.myfirebackupapp.viewModels.MainViewModel ViewModel) {
        // The reference changes before bit 3 is set; f is called before requestRebind schedules
        // the pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        f();
        requestRebind();
    }
    // dirty flags: bits 0-2 live data fields, bit 3 view model, bit 4 full rebind
    public long dirtyFlags = 0xffffffffffffffffL;
}
