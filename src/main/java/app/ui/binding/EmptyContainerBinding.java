/*
 * Binds a layout made of a single ConstraintLayout, with no ids, includes, observed fields or
 * expressions. Building it clears that layout's tag, registers the binding on the root and asks
 * for one pass, which l answers by clearing the flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyContainerBinding extends app.ui.binding.BaseLayoutBinding {

    public long mDirtyFlags;

    public EmptyContainerBinding(androidx.databinding.d_2 bindingComponent, View root) {
        // One slot, with neither an include table nor an id map.
        this(bindingComponent, root, r(bindingComponent, root, 1, null, null));
    }

    private EmptyContainerBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        // All bits are set until p sets just 0x1.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.dataBinding, this);
        p();
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void p() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        u();
    }

    /**
     * Nothing is observed, so every change report is declined.
     */
    @Override
    public final boolean s(int localFieldId, int fieldId, Object variable) {
        return false;
    }
}
