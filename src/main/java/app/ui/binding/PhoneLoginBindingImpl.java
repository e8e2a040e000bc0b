/*
 * Binding for a layout with four bound views and no data expressions. The constructor casts slots
 * out of an index array, passes all four views to the base class, tags the root view with this
 * binding and calls p() to request a full rebind; l() afterwards only clears the pending bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

public final class PhoneLoginBindingImpl extends PhoneLoginBinding {

    /**
     * Slot 0 is the root, so four mapped views need an array of size 5.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.editTextPhone, 1);
        viewIdToIndex.put(R.id.countryCodeText, 2);
        viewIdToIndex.put(R.id.otpBtn, 3);
        viewIdToIndex.put(R.id.processText, 4);
    }

    public PhoneLoginBindingImpl(@Nullable d_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.r(bindingComponent, view, 5, null, viewIdToIndex));
    }
    private PhoneLoginBindingImpl(d_2 bindingComponent, View view, Object[] objArray) {
        // The order is crossed: countryCodeEditText gets slot 2, mapped from countryCodeText, and
        // phoneEditText gets slot 1, mapped from editTextPhone, following the base constructor's
        // parameter order.
        super(bindingComponent, view
            , (EditText) objArray[2], (EditText) objArray[1], (Button) objArray[3], (TextView) objArray[4]
            );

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
            // Once cleared, o() returns false until p() runs again.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
