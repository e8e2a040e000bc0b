/*
 * Binds a passcode layout with a ConstraintLayout root. It holds a toolbar with a back image and a
 * text, four input texts, a confirm text, ten digit keys, an erase image and an ad container. The
 * public constructor passes the id table and a count of 24 to r. The private constructor casts the
 * returned array by slot and hands eighteen of the views to the base class. As in the other
 * bindings here, one dirty flag is kept under the instance lock: p sets it to 1, o reports whether
 * it is non-zero, and l clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

public final class PasscodeBinding3 extends PasscodeBinding2 {

    /**
     * Slots run from 1 to 23, keyed by layout id, so with slot 0 for the root the array needs 24
     * entries. input_num_1 to input_num_9 take slots 13 to 21, and input_num_0 takes 22.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.adContainerView, 1);
        viewsWithIds.put(R.id.linearToolBar, 2);
        viewsWithIds.put(R.id.passCodeBackBtn, 3);
        viewsWithIds.put(R.id.selectedFilesText, 4);
        viewsWithIds.put(R.id.imageView8, 5);
        viewsWithIds.put(R.id.linearLayout4, 6);
        viewsWithIds.put(R.id.firstInputTxt, 7);
        viewsWithIds.put(R.id.secondInputTxt, 8);
        viewsWithIds.put(R.id.thirdInputTxt, 9);
        viewsWithIds.put(R.id.fourthInputTxt, 10);
        viewsWithIds.put(R.id.confirmBtn, 11);
        viewsWithIds.put(R.id.linearLayout5, 12);
        viewsWithIds.put(R.id.input_num_1, 13);
        viewsWithIds.put(R.id.input_num_2, 14);
        viewsWithIds.put(R.id.input_num_3, 15);
        viewsWithIds.put(R.id.input_num_4, 16);
        viewsWithIds.put(R.id.input_num_5, 17);
        viewsWithIds.put(R.id.input_num_6, 18);
        viewsWithIds.put(R.id.input_num_7, 19);
        viewsWithIds.put(R.id.input_num_8, 20);
        viewsWithIds.put(R.id.input_num_9, 21);
        viewsWithIds.put(R.id.input_num_0, 22);
        viewsWithIds.put(R.id.erase_input, 23);
    }

    public PasscodeBinding3(d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 24, null, viewsWithIds));
    }

    // Receives the views of the layout, mapped once by the public constructor.
    private PasscodeBinding3(d_2 bindingComponent, View root, Object[] bindings) {
        // The base constructor receives these views in this order: ad container, confirm, erase,
        // the first and fourth inputs, then the digit keys with 0 first (slot 22) and 1 to 9 after
        // it (slots 13 to 21), then the back image and the second and third inputs. The toolbar,
        // the text in slot 4, imageView8 and both inner LinearLayouts are not passed.
        super(bindingComponent, root, (View) bindings[1], (TextView) bindings[11], (ImageView) bindings[23], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[22], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (ImageView) bindings[3], (TextView) bindings[8], (TextView) bindings[9]);
        final View adContainerView = (View) bindings[1];
        final TextView confirmBtn = (TextView) bindings[11];
        final ImageView eraseInput = (ImageView) bindings[23];
        final TextView firstInputTxt = (TextView) bindings[7];
        final TextView fourthInputTxt = (TextView) bindings[10];
        final ImageView imageView8 = (ImageView) bindings[5];
        final TextView inputNum0 = (TextView) bindings[22];
        final TextView inputNum1 = (TextView) bindings[13];
        final TextView inputNum2 = (TextView) bindings[14];
        final TextView inputNum3 = (TextView) bindings[15];
        final TextView inputNum4 = (TextView) bindings[16];
        final TextView inputNum5 = (TextView) bindings[17];
        final TextView inputNum6 = (TextView) bindings[18];
        final TextView inputNum7 = (TextView) bindings[19];
        final TextView inputNum8 = (TextView) bindings[20];
        final TextView inputNum9 = (TextView) bindings[21];
        final LinearLayout linearLayout4 = (LinearLayout) bindings[6];
        final LinearLayout linearLayout5 = (LinearLayout) bindings[12];
        final LinearLayout linearToolBar = (LinearLayout) bindings[2];
        final ImageView passCodeBackBtn = (ImageView) bindings[3];
        final TextView secondInputTxt = (TextView) bindings[8];
        final TextView selectedFilesText = (TextView) bindings[4];
        final TextView thirdInputTxt = (TextView) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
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

    /**
     * Ignores its arguments and always returns false, without touching dirtyFlags.
     */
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
