/*
 * Binds a layout with a ConstraintLayout root, one text view and one image view, and passes only
 * the image in slot 2 up to the base class. The count 3 covers the root in slot 0 plus the two ids
 * in the table. dirtyFlags starts at -1 and becomes 1 when the constructor calls p. It stays
 * non-zero until l sets it to 0, so o returns true until then.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

public final class ImageTextBinding2 extends VerifyButtonBaseBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textView23, 1);
        viewsWithIds.put(R.id.imageView13, 2);
    }

    public ImageTextBinding2(d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 3, null, viewsWithIds));
    }

    // Receives the views of the layout, mapped once by the public constructor.
    private ImageTextBinding2(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2]);
        final ImageView imageView13 = (ImageView) bindings[2];
        final TextView textView23 = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code holding only the root
        // view can fetch it with getTag; p runs only after this.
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
