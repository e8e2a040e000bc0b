/*
 * Applies three MutableLiveData fields of a MainViewModel to views: the Boolean enabledFlag goes
 * with selectAllCheckBox, bucketText with subtitleText and endpointText with titleText, each
 * passed with its view to a w0 helper. Dirty bits come from s(), setViewModel and p(). l()
 * snapshots and clears them under the instance lock, then rereads and applies only the values
 * whose masks match.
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

public final class SelectFilesBindingImpl extends SelectFilesBinding {

    /**
     * Slots 4 to 7 come from this map, slots 1 to 3 are the title, subtitle and checkbox views
     * whose tags the constructor clears, and slot 0 is the root. The largest slot is 7, so the
     * size is 8.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.linearSelectAllView, 4);
        viewIdToIndex.put(R.id.recyclerView, 5);
        viewIdToIndex.put(R.id.progressCircle, 6);
        viewIdToIndex.put(R.id.noFilesText, 7);
    }

    public SelectFilesBindingImpl(@Nullable d_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.r(bindingComponent, view, 8, null, viewIdToIndex));
    }
    private SelectFilesBindingImpl(d_2 bindingComponent, View view, Object[] objArray) {
        // Casts follow the base parameter order: slot 6 is progressCircle, 7 noFilesText, 2
        // subtitleText, 1 titleText, 3 selectAllCheckBox, 4 rootLayout and 5 recyclerView.
        super(view
            , (ProgressBar) objArray[6], (TextView) objArray[7], (TextView) objArray[2], (TextView) objArray[1], (AppCompatCheckBox) objArray[3], (ConstraintLayout) objArray[4], (RecyclerView) objArray[5], bindingComponent
            );

        ((LinearLayout) objArray[0]).setTag(null);
        this.selectAllCheckBox.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        p();
    }

    @Override
    public final void p() {
        synchronized(this) {
                // Only the full-rebind bit 0x10 is set. Every mask in l() includes it, so all
                // three values are reread.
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
        // The model is stored before its bit 0x8 is set, so the pass that bit starts reads the new
        // model.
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
                // Local id 0 is enabledFlag, the same id l() passes to x(); fieldId 0 sets bit
                // 0x1.
                MutableLiveData viewModelEnabledFlag = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MutableLiveData viewModelBucketText = (MutableLiveData) object;
                // Local id 1 is bucketText and local id 2 is endpointText; their handlers set 0x2
                // and 0x4, and any fieldId other than 0 is declined.
                return onChangeViewModelSubtitle(fieldId);
            }
            case 2 : {
                MutableLiveData viewModelEndpointText = (MutableLiveData) object;
                return onChangeViewModelTitle2(fieldId);
            }
        }
        // Unknown local ids set no bit and return false.
        return false;
    }
    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle2(int fieldId) {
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
        // Taking and zeroing the flags under the lock lets a change that lands during the pass set
        // new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBucketTextGetValue = null;
        boolean viewModelEnabledFlagGetValue = false;
        java.lang.String viewModelEndpointTextGetValue = null;
        // With a null model every LiveData reference is null, so both texts stay null and the flag
        // stays false.
        com.aws.myfirebackupapp.viewModels.MainViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask is its own bit plus the model bit 0x8 and the rebind bit 0x10. After
            // setViewModel the flags are 0x8 and all three blocks run. If only bucketText changed,
            // the flags are 0x2, and only the 0x1a blocks run.
            if ((dirtyFlags & 0x19L) != 0) {

                    MutableLiveData<Boolean> viewModelEnabledFlag = (((viewModel) != (null)) ? ((viewModel.enabledFlag)) : (null));
                    x(0, viewModelEnabledFlag);
                    // A null Boolean unboxes to false.
                    viewModelEnabledFlagGetValue = ViewDataBinding.safeUnbox(viewModelEnabledFlag != null ? viewModelEnabledFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    MutableLiveData<String> viewModelBucketText = (((viewModel) != (null)) ? ((viewModel.bucketText)) : (null));
                    x(1, viewModelBucketText);
                    viewModelBucketTextGetValue = ((viewModelBucketText != null) ? viewModelBucketText.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    MutableLiveData<String> viewModelEndpointText = (((viewModel) != (null)) ? ((viewModel.endpointText)) : (null));
                    x(2, viewModelEndpointText);
                    viewModelEndpointTextGetValue = ((viewModelEndpointText != null) ? viewModelEndpointText.getValue() : null);
            }
        }
        // These checks repeat the masks above, so only views whose values were reread get updated.
        if ((dirtyFlags & 0x19L) != 0) {

            w0.a_2.a(this.selectAllCheckBox, viewModelEnabledFlagGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            w0.d_2.a(this.subtitleText, viewModelBucketTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            w0.d_2.a(this.titleText, viewModelEndpointTextGetValue);
        }
    }
    /**
     * Starts with all bits set; the constructor's call to p() resets it to 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabledFlag
        flag 1 (0x2L): viewModel.bucketText
        flag 2 (0x4L): viewModel.endpointText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
