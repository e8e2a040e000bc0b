/*
 * Binding for a layout with no bound data. The constructor casts every slot of an index array,
 * passes six views to the base class, tags the root view with this binding and calls p() to
 * request a full rebind. Pending state is a single long that is read and written only under the
 * instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

public final class PasscodeSettingsBindingImpl extends AbstractToggleItemBinding {

    /**
     * Slot 0 is the root and mapped slots run from 1 to 10, so the array size passed below is 11.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.adContainerView, 1);
        viewIdToIndex.put(R.id.linearToolBar, 2);
        viewIdToIndex.put(R.id.setUpLockBackBtn, 3);
        viewIdToIndex.put(R.id.selectedFilesText, 4);
        viewIdToIndex.put(R.id.imageView5, 5);
        viewIdToIndex.put(R.id.textView11, 6);
        viewIdToIndex.put(R.id.checkLockSwitch, 7);
        viewIdToIndex.put(R.id.view, 8);
        viewIdToIndex.put(R.id.setPasscodeBtn, 9);
        viewIdToIndex.put(R.id.view2, 10);
    }

    public PasscodeSettingsBindingImpl(@Nullable d_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.r(bindingComponent, view, 11, null, viewIdToIndex));
    }
    private PasscodeSettingsBindingImpl(d_2 bindingComponent, View view, Object[] objArray) {
        // The base class receives slots 1, 7, 9, 3, 8 and 10 in that order, that is
        // adContainerView, checkLockSwitch, setPasscodeBtn, setUpLockBackBtn, view and view2;
        // changing this order would hand views to the wrong fields.
        super(bindingComponent, view
            , (View) objArray[1], (SwitchCompat) objArray[7], (TextView) objArray[9], (ImageView) objArray[3], (View) objArray[8], (View) objArray[10]
            );

        // Views without a field in the base binding are only type-checked.
        ImageView lockImage = (ImageView) objArray[5];
        LinearLayout toolBarLayout = (LinearLayout) objArray[2];
        TextView selectedFilesText = (TextView) objArray[4];
        TextView lockLabelText = (TextView) objArray[6];
        ((ConstraintLayout) objArray[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        p();
    }

    @Override
    public final void p() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        u();
    }

    @Override
    public final boolean o() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void l() {
        synchronized(this) {
            // With nothing bound there are no views to update, so the pass only clears the bits.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
