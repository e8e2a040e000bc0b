/*
 * Binding for the profile storage screen, which has no bound expressions. It maps 14 layout ids
 * and the root into a 15-slot array and passes seven of those views to AbstractStorageBinding.
 * Nothing is observed, so s never reports a change and executeBindings only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.skydoves.progressview.ProgressView;

public final class ProfileBinding extends AbstractStorageBinding {

    /**
     * The toolbar, card, account photo, name text and both storage labels get slots here but are
     * not passed to the superclass, so they get no field.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.adContainerView, 1);
        sparseIntArray.put(R.id.linearToolBar, 2);
        sparseIntArray.put(R.id.profileBackBtn, 3);
        sparseIntArray.put(R.id.selectedFilesText, 4);
        sparseIntArray.put(R.id.cardView1, 5);
        sparseIntArray.put(R.id.accountPhotoImg, 6);
        sparseIntArray.put(R.id.nameText, 7);
        sparseIntArray.put(R.id.emailText, 8);
        sparseIntArray.put(R.id.cloudStorageText, 9);
        sparseIntArray.put(R.id.cloudStorageSize, 10);
        sparseIntArray.put(R.id.cloudStorageProgress, 11);
        sparseIntArray.put(R.id.phoneStorageText, 12);
        sparseIntArray.put(R.id.phoneStorageSize, 13);
        sparseIntArray.put(R.id.phoneStorageProgress, 14);
    }

    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's order. Slot 1 (adContainerView) fills the emailTxt
        // parameter, 11 the cloud progress, 10 the cloud size, 8 the email text, 14 and 13 the
        // phone progress and size, and 3 the back button.
        super(bindingComponent, root,
            (View) bindings[1],
            (ProgressView) bindings[11],
            (TextView) bindings[10],
            (TextView) bindings[8],
            (ProgressView) bindings[14],
            (TextView) bindings[13],
            (ImageView) bindings[3]);
        // -1 keeps hasPendingBindings true until invalidateAll sets the lone 0x1 bit, which the
        // first executeBindings clears.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
