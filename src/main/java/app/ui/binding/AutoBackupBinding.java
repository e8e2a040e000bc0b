/*
 * Binds the auto-backup screen's views to three LiveData fields of a MainViewModel: retryText
 * feeds titleText, scheduleFlag feeds selectAllCheckBox and scheduleText feeds subtitleText.
 * setViewModel and the change callback s only set bits in dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, registers observers on
 * the LiveData it reads, and pushes only the values whose bits were set. The constructor ends in
 * invalidateAll, so the first pass reads everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aws.myfirebackupapp.viewModels.MainViewModel;

public final class AutoBackupBinding extends AutoBackupBindingBase{

    /**
     * Maps layout view ids to slots in the array built by mapBindings, which has ten slots
     * (indices 0 to 9); slots 0 to 3 are absent here because those views are found by tag instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.linearSelectAllView, 4);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.textView26, 5);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.autoBackupSwitch, 6);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.recyclerView, 7);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.progressCircle, 8);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.noFilesText, 9);
    }

    public AutoBackupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AutoBackupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[7]
            , (AppCompatCheckBox) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Slots 0 to 3 carried tags that mapBindings used to find them, so the tags are cleared
        // now; slots 1 to 3 are the views executeBindings writes to.
        this.selectAllCheckBox.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Copying and zeroing together under the lock means a change flagged while views are
            // being updated sets a fresh bit and causes another pass instead of being lost.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.aws.myfirebackupapp.viewModels.MainViewModel viewModel = this.viewModel;
        boolean viewModelScheduleFlagD = false;
        java.lang.String viewModelScheduleText = null;
        // viewModel.retryText
        java.lang.String viewModelRetryText;


        // 0x19 is bits 0, 3 and 4 (retryText changed, new view model, full rebind), 0x1a is bits
        // 1, 3 and 4, 0x1c is bits 2, 3 and 4, and 0x1f is their union. Example: after only
        // retryText changes, s sets 0x1; 0x1 & 0x19 is nonzero but 0x1 & 0x1a and 0x1 & 0x1c are
        // zero, so only titleText is refreshed.
        if ((localDirtyFlags & 0x1fL) != 0) {

            if ((localDirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRetryText1;
                if (viewModel != null) {
                    // read viewModel.retryText
                    viewModelRetryText1 = viewModel.retryText;
                } else {
                    viewModelRetryText1 = null;
                }
                // Slot 0 moves the observer to the current LiveData, or removes it when that is
                // null; its changes arrive at s with localFieldId 0.
                updateLiveDataRegistration(0, viewModelRetryText1);

                if (viewModelRetryText1 != null) {
                    // read viewModel.retryText.getValue()
                    viewModelRetryText = viewModelRetryText1.getValue();
                } else {
                    viewModelRetryText = null;
                }
            } else {
                viewModelRetryText = null;
            }
            if ((localDirtyFlags & 0x1aL) != 0) {
                // viewModel.scheduleFlag
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelScheduleFlag;
                if (viewModel != null) {
                    // read viewModel.scheduleFlag
                    viewModelScheduleFlag = viewModel.scheduleFlag;
                } else {
                    viewModelScheduleFlag = null;
                }
                // Slot 1 matches case 1 in s; safeUnbox then turns a missing view model, a missing
                // LiveData or a null value into false.
                updateLiveDataRegistration(1, viewModelScheduleFlag);

                // read viewModel.scheduleFlag.getValue()? 1:0
                viewModelScheduleFlagD = ViewDataBinding.safeUnbox(viewModelScheduleFlag != null ? viewModelScheduleFlag.getValue() : null);
            }
            if ((localDirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScheduleText1;
                if (viewModel != null) {
                    // read viewModel.scheduleText
                    viewModelScheduleText1 = viewModel.scheduleText;
                } else {
                    viewModelScheduleText1 = null;
                }
                // Slot 2 matches case 2 in s; viewModelScheduleText keeps its null start value
                // when the LiveData is missing.
                updateLiveDataRegistration(2, viewModelScheduleText1);

                if (viewModelScheduleText1 != null) {
                    // read viewModel.scheduleText.getValue()
                    viewModelScheduleText = viewModelScheduleText1.getValue();
                }
            }
        } else {
            viewModelRetryText = null;
        }
        // Each view is written with the same mask that decided whether its value was read, so an
        // unchanged value is neither read nor written.
        if ((localDirtyFlags & 0x1aL) != 0) {
            w0.a_2.a(this.selectAllCheckBox, viewModelScheduleFlagD);
        }
        if ((localDirtyFlags & 0x1cL) != 0) {
            w0.d_2.a(this.subtitleText, viewModelScheduleText);
        }
        if ((localDirtyFlags & 0x19L) != 0) {
            w0.d_2.a(this.titleText, viewModelRetryText);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 4 alone lies inside all three masks, so every value is
            // reread on the next pass anyway.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given to updateLiveDataRegistration; only fieldId 0 is acted
        // on, and any other pair returns false.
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
     * This method and onChangeViewModelLabel handle slots 1 and 2, the scheduleFlag and
     * scheduleText LiveData, by setting bits 1 and 2 for selectAllCheckBox and subtitleText.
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
        // The field is written outside the lock; bit 3 then makes every block in executeBindings
        // reread through the new view model.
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
