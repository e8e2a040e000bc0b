/*
 * Binds the passcode screen layout. A static table gives each view id a slot, and the constructor
 * casts the slots it needs and hands them to BaseDataBinding. The dirty-flag methods then track
 * whether a rebind is pending, and the binding starts dirty because the constructor ends by
 * calling p(). A field change never makes it dirty, because s returns false.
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

public final class PasscodeBinding extends BaseDataBinding {
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is reserved for the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.linearToolBar, 1);
        sparseIntArray.put(R.id.appLockedBackBtn, 2);
        sparseIntArray.put(R.id.selectedFilesText, 3);
        sparseIntArray.put(R.id.imageView8, 4);
        sparseIntArray.put(R.id.linearLayout4, 5);
        sparseIntArray.put(R.id.firstInputTxt, 6);
        sparseIntArray.put(R.id.secondInputTxt, 7);
        sparseIntArray.put(R.id.thirdInputTxt, 8);
        sparseIntArray.put(R.id.fourthInputTxt, 9);
        sparseIntArray.put(R.id.confirmBtn, 10);
        sparseIntArray.put(R.id.linearLayout5, 11);
        sparseIntArray.put(R.id.input_num_1, 12);
        sparseIntArray.put(R.id.input_num_2, 13);
        sparseIntArray.put(R.id.input_num_3, 14);
        sparseIntArray.put(R.id.input_num_4, 15);
        sparseIntArray.put(R.id.input_num_5, 16);
        sparseIntArray.put(R.id.input_num_6, 17);
        sparseIntArray.put(R.id.input_num_7, 18);
        sparseIntArray.put(R.id.input_num_8, 19);
        sparseIntArray.put(R.id.input_num_9, 20);
        sparseIntArray.put(R.id.input_num_0, 21);
        sparseIntArray.put(R.id.erase_input, 22);
    }

    public long mDirtyFlags;

    public PasscodeBinding(d_2 bindingComponent, View root) {
        // 23 is the 22 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, (Object[])ViewDataBinding.r(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private PasscodeBinding(d_2 bindingComponent, View root, Object[] bindings) {
        // Slots go in the order BaseDataBinding takes them, not table order: confirm button, erase
        // icon, first and fourth inputs, digit 0, digits 1 to 9, then the second and third inputs.
        // Slots 1 to 5 and 11 are not forwarded.
        super(bindingComponent, root, (TextView)bindings[10], (ImageView)bindings[22], (TextView)bindings[6], (TextView)bindings[9], (TextView)bindings[21], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[17], (TextView)bindings[18], (TextView)bindings[19], (TextView)bindings[20], (TextView)bindings[7], (TextView)bindings[8]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Tags the root with this binding under R.id.dataBinding, so the binding can be found
        // again from its view.
        root.setTag(R.id.dataBinding, this);
        this.p();
    }

    // Clears the pending-binding flag.
    @Override
    public final void l() {
        // The long flag is read and written only under this lock, since Java does not guarantee
        // that writes to a non-volatile long are atomic.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public final boolean o() {
        synchronized(this) {
        return this.mDirtyFlags != 0L;
    }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void p() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // u is called after the lock is released, so the lock covers only the flag write.
        this.u();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
