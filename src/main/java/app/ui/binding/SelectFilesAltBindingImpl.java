/*
 * Shows three MutableLiveData values of a MainViewModel: a Boolean goes with selectAllCheckBox and
 * two Strings go with totalFilesText and progressText, each passed with its view to a w0 helper.
 * s() turns a change on a local field id into a dirty bit, setViewModel sets the model bit and p()
 * sets the full-rebind bit. l() snapshots and clears the bits, then rereads and applies only the
 * values whose masks match. Every flag access happens under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

public final class SelectFilesAltBindingImpl extends AbstractUploadBinding {

    /**
     * Only slots 4 to 7 are mapped here. Slots 1 to 3 are the views whose tags the constructor
     * clears, and slot 0 is the root, so the array size is 8.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.linearSelectAllView, 4);
        viewIdToIndex.put(R.id.recyclerView, 5);
        viewIdToIndex.put(R.id.progressCircle, 6);
        viewIdToIndex.put(R.id.noFilesText, 7);
    }

    public SelectFilesAltBindingImpl(@Nullable d_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.r(bindingComponent, view, 8, null, viewIdToIndex));
    }
    private SelectFilesAltBindingImpl(d_2 bindingComponent, View view, Object[] objArray) {
        // Casts follow the base constructor's parameter order: slots 6, 7, 2, 1, 3, 4 and then 5.
        super(view
            , (ProgressBar) objArray[6], (TextView) objArray[7], (TextView) objArray[2], (TextView) objArray[1], (AppCompatCheckBox) objArray[3], (ConstraintLayout) objArray[4], (RecyclerView) objArray[5], bindingComponent
            );

        ((LinearLayout) objArray[0]).setTag(null);
        this.selectAllCheckBox.setTag(null);
        this.totalFilesText.setTag(null);
        this.progressText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        p();
    }

    @Override
    public final void p() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It falls inside every mask in l(), so the next pass
                // rereads and applies all three values.
                this.mDirtyFlags = 0x10L;
        }
        u();
    }

    @Override
    public final boolean o() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable MainViewModel ViewModel) {
        // The field is assigned before the bit is set, so a pass started by that bit reads the new
        // model. Bit 0x8 is in all three masks of l(), so a new model rereads every value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        f();
        super.u();
    }

    // A field id of 0 means the whole observable changed.
    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 : {
                // Local id 0 is lastErrorText, the same id l() passes to x() with that LiveData.
                // Only fieldId 0 sets bit 0x1 and reports a change.
                MutableLiveData viewModelLastErrorText = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MutableLiveData viewModelProgressFlag = (MutableLiveData) object;
                // Local id 1 is progressFlag; its handler sets bit 0x2.
                return onChangeViewModelSelectAll(fieldId);
            }
            case 2 : {
                MutableLiveData viewModelLastBackupText = (MutableLiveData) object;
                // Local id 2 is lastBackupText; its handler sets bit 0x4.
                return onChangeViewModelLastBackupText(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSelectAll(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLastBackupText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void l() {
        // The flags are copied and zeroed inside the lock and the views are updated outside it. A
        // change that arrives during a pass therefore sets fresh bits for a later pass and is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastErrorTextGetValue = null;
        java.lang.String viewModelLastBackupTextGetValue = null;
        boolean viewModelSelectAllGetValue = false;
        // A null model gives null LiveData references, so both Strings stay null and the Boolean
        // stays false.
        com.aws.myfirebackupapp.viewModels.MainViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10: lastErrorText changed, the model was replaced, or a full
            // rebind was requested. Flags of only 0x4 skip this block, because 0x4 & 0x19 is 0.
            // 0x1a and 0x1c below follow the same pattern with bits 0x2 and 0x4.
            if ((dirtyFlags & 0x19L) != 0) {

                    MutableLiveData<String> viewModelLastErrorText = (((viewModel) != (null)) ? ((viewModel.lastErrorText)) : (null));
                    x(0, viewModelLastErrorText);
                    viewModelLastErrorTextGetValue = ((viewModelLastErrorText != null) ? viewModelLastErrorText.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    MutableLiveData<Boolean> viewModelProgressFlag = (((viewModel) != (null)) ? ((viewModel.progressFlag)) : (null));
                    x(1, viewModelProgressFlag);
                    // ViewDataBinding.safeUnbox turns a null Boolean into false.
                    viewModelSelectAllGetValue = ViewDataBinding.safeUnbox(viewModelProgressFlag != null ? viewModelProgressFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    MutableLiveData<String> viewModelLastBackupText = (((viewModel) != (null)) ? ((viewModel.lastBackupText)) : (null));
                    x(2, viewModelLastBackupText);
                    viewModelLastBackupTextGetValue = ((viewModelLastBackupText != null) ? viewModelLastBackupText.getValue() : null);
            }
        }
        // The view updates reuse the same masks, so a view is touched only when its value was
        // reread above.
        if ((dirtyFlags & 0x1aL) != 0) {

            w0.a_2.a(this.selectAllCheckBox, viewModelSelectAllGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            w0.d_2.a(this.totalFilesText, viewModelLastErrorTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            w0.d_2.a(this.progressText, viewModelLastBackupTextGetValue);
        }
    }
    /**
     * All bits are set at construction; the constructor's call to p() then replaces them with
     * 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastErrorText
        flag 1 (0x2L): viewModel.progressFlag
        flag 2 (0x4L): viewModel.lastBackupText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
