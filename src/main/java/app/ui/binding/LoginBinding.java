/*
 * Binding for the login screen, which has no bound expressions. It maps 17 layout ids plus the
 * root into an 18-slot array, and hands only view1 and view2 (slots 11 and 15) to TwoViewBinding.
 * s never reports a change, and executeBindings only clears the dirty bits, so a rebind just
 * resets pending state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

public final class LoginBinding extends TwoViewBinding {

    /**
     * Slot 0 is the root ConstraintLayout, which is found through its tag, so the id entries start
     * at 1.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.linearToolBar, 1);
        sparseIntArray.put(R.id.selectedFilesText, 2);
        sparseIntArray.put(R.id.imageView4, 3);
        sparseIntArray.put(R.id.textView10, 4);
        sparseIntArray.put(R.id.linearLayout2, 5);
        sparseIntArray.put(R.id.linearLayout3, 6);
        sparseIntArray.put(R.id.textView13, 7);
        sparseIntArray.put(R.id.textView12, 8);
        sparseIntArray.put(R.id.constraintLayout6, 9);
        sparseIntArray.put(R.id.googleSignInBtn, 10);
        sparseIntArray.put(R.id.view1, 11);
        sparseIntArray.put(R.id.faceBookSignInBtn, 12);
        sparseIntArray.put(R.id.constraintLayout7, 13);
        sparseIntArray.put(R.id.phoneNumBtn, 14);
        sparseIntArray.put(R.id.view2, 15);
        sparseIntArray.put(R.id.asGuest, 16);
        sparseIntArray.put(R.id.textView14, 17);
    }

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (View) bindings[11],
            (View) bindings[15]);
        // -1 keeps the binding pending until invalidateAll below replaces it with the single
        // full-rebind bit 0x1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object variable) {
        // No LiveData or observable is registered here, so nothing is ever marked dirty by a
        // change callback.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bits is all a pass does; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
