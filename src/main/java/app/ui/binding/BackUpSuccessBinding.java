/*
 * Binds a layout's views through ViewDataBinding without binding any model values. The public
 * constructor has mapBindings walk the root into a seven-slot array using the id table below. The
 * private constructor then passes the ImageView at slot 2 and the TextView at slot 6 to
 * ImageTextBinding. After that, one dirty flag only records whether a pass is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

public final class BackUpSuccessBinding extends ImageTextBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is left for the root
     * layout, so the table starts at 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;



    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearToolBar, 1);
        sViewsWithIds.put(R.id.backUpSuccessbackBtn, 2);
        sViewsWithIds.put(R.id.selectedFilesText, 3);
        sViewsWithIds.put(R.id.backUptext, 4);
        sViewsWithIds.put(R.id.textView24, 5);
        sViewsWithIds.put(R.id.goToMain, 6);
    }



    public BackUpSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots are the root at index 0 plus the six ids in the table; the array lives only
        // as long as the private constructor uses it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BackUpSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root,
                (android.widget.ImageView) bindings[2],
                (TextView) bindings[6],
                bindingComponent);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets later lookups of the same view find this
        // instance instead of building a second binding.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializers, so it replaces the all-ones starting mask with 0x1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations in a row lead to a single pass.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Bit 0x1 is the only flag and any nonzero value counts as pending; the all-ones initial value
     * never survives construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
