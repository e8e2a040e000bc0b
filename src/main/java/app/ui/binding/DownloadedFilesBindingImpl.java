/*
 * Binding for a layout that shows no bound data. The constructor casts views out of an index
 * array, gives two of them to the base class, tags the root view with this binding and calls p()
 * to request a full rebind. One long field, read and written under the instance lock, holds the
 * pending state: p() sets it, o() tests it and l() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

public final class DownloadedFilesBindingImpl extends DownloadedFilesBinding {

    /**
     * Maps view ids to slots in the array the constructor reads. Slot 0 is the root, so the
     * highest slot, 6, gives the array size of 7 passed below.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.linearToolBar, 1);
        viewIdToIndex.put(R.id.downloadedBackBtn, 2);
        viewIdToIndex.put(R.id.selectedFilesText, 3);
        viewIdToIndex.put(R.id.backUptext, 4);
        viewIdToIndex.put(R.id.textView24, 5);
        viewIdToIndex.put(R.id.goToMain, 6);
    }

    public DownloadedFilesBindingImpl(@Nullable d_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.r(bindingComponent, view, 7, null, viewIdToIndex));
    }
    private DownloadedFilesBindingImpl(d_2 bindingComponent, View view, Object[] objArray) {
        // Slot 2 holds the view mapped from downloadedBackBtn and slot 6 the one mapped from
        // goToMain.
        super(view
            , (ImageView) objArray[2], (TextView) objArray[6], bindingComponent
            );

        // Views without a field in the base binding are only type-checked.
        TextView backUpText = (TextView) objArray[4];
        LinearLayout toolBarLayout = (LinearLayout) objArray[1];
        TextView selectedFilesText = (TextView) objArray[3];
        TextView messageText = (TextView) objArray[5];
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
            // No view depends on data, so a pass only clears the bits, and o() then returns false
            // until p() runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's call to p() then narrows it to the single
     * full-rebind bit 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
