/*
 * Binds a layout holding an edit text and a button. mapBindings fills three slots from the id
 * table, and the Button at slot 2 goes to VerifyButtonBaseBinding. No model values are bound, so
 * executeBindings only clears the single flag that invalidateAll sets, and hasPendingBindings
 * reports whether it is still set.
 */
package app.ui.binding;

import android.view.View;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

public final class OtpVerifyBinding extends VerifyButtonBaseBinding {

    /**
     * Slot 1, the edit text, is mapped but not passed on, so no field of this binding exposes it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.otpEditText, 1);
        sViewsWithIds.put(R.id.mVerifyCodeBtn, 2);
    }

    public OtpVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at index 0 plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private OtpVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (android.widget.Button) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Resets the all-ones initial mask to 0x1 and schedules a first pass, which only clears
        // it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Field change callback; this layout observes no fields
    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing takes model values here; clearing the flag is the only thing that makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
