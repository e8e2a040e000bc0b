/*
 * Binds a layout whose root is a LinearLayout holding a select-all container, a size text, a
 * select-all text, a check box, a RecyclerView, a progress circle and a no-files text. The public
 * constructor hands the id table and a view count to r. The private constructor casts the returned
 * array by slot and passes the progress bar and the list up to the base class. One dirty flag,
 * guarded by the instance lock, is set to 1 by p, reported by o and cleared to 0 by l.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.recyclerview.widget.RecyclerView;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

public final class CloudFilesBinding extends ProgressRecyclerBaseBinding {

    /**
     * Maps each layout id to its slot in the view array. Slot 0 is left for the root, so with 7 as
     * the highest slot the constructor passes 8 as the count.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.linearSelectAllView, 1);
        viewsWithIds.put(R.id.selectedSizeTxt, 2);
        viewsWithIds.put(R.id.selectAllText, 3);
        viewsWithIds.put(R.id.selectAllCloudImagesCheckBox, 4);
        viewsWithIds.put(R.id.recyclerView, 5);
        viewsWithIds.put(R.id.progressCircle, 6);
        viewsWithIds.put(R.id.noFilesText, 7);
    }

    public CloudFilesBinding(d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 8, null, viewsWithIds));
    }

    // Receives the views of the layout, mapped once by the public constructor.
    private CloudFilesBinding(d_2 bindingComponent, View root, Object[] bindings) {
        // Slot 6 must hold a ProgressBar and slot 5 a RecyclerView, or these casts throw
        // ClassCastException while the binding is being built.
        super(root, (ProgressBar) bindings[6], (RecyclerView) bindings[5], bindingComponent);
        final ConstraintLayout linearSelectAllView = (ConstraintLayout) bindings[1];
        final TextView noFilesText = (TextView) bindings[7];
        final ProgressBar progressCircle = (ProgressBar) bindings[6];
        final RecyclerView recyclerView = (RecyclerView) bindings[5];
        final AppCompatCheckBox selectAllCloudImagesCheckBox = (AppCompatCheckBox) bindings[4];
        final TextView selectAllText = (TextView) bindings[3];
        final TextView selectedSizeTxt = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        p();
    }

    @Override
    public final void p() {
        synchronized (this) {
                dirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean o() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
