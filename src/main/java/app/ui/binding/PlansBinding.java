/*
 * Binds a plans screen whose ConstraintLayout root holds a toolbar with a back image and a text,
 * then four plan groups each followed by an image and a text, and a continue text at the end.
 * Unlike the other bindings here, the private constructor passes no views up to the base class. It
 * only casts the array from r into locals, tags the root and calls p. Its dirty flag follows the
 * same rules: p sets it to 1, o reads it under the instance lock, and l clears it.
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

public final class PlansBinding extends ViewBaseBinding {

    /**
     * After the toolbar's three slots, slots come in blocks of seven: button, plan text, image,
     * price text, paid text, then an image and a text. The basic plan fills 4 to 10 and the
     * monthly plans fill 11 to 17, 18 to 24 and 25 to 31. continueBtn takes 32, so with the root
     * at slot 0 the array needs 33 entries.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.linearToolBar, 1);
        viewsWithIds.put(R.id.oldPackagebackBtn, 2);
        viewsWithIds.put(R.id.selectedFilesText, 3);
        viewsWithIds.put(R.id.basicPlanBtn, 4);
        viewsWithIds.put(R.id.monthlyPlanText, 5);
        viewsWithIds.put(R.id.imageView6, 6);
        viewsWithIds.put(R.id.monthlyPlanPriceText, 7);
        viewsWithIds.put(R.id.monthlyPlanPaidText, 8);
        viewsWithIds.put(R.id.imageView7, 9);
        viewsWithIds.put(R.id.textView17, 10);
        viewsWithIds.put(R.id.monthlyPlan1Btn, 11);
        viewsWithIds.put(R.id.monthlyPlan_1_Text, 12);
        viewsWithIds.put(R.id.imageView6_1, 13);
        viewsWithIds.put(R.id.monthlyPlan_1_PriceText, 14);
        viewsWithIds.put(R.id.monthlyPlanPaid_1_Text, 15);
        viewsWithIds.put(R.id.imageView8, 16);
        viewsWithIds.put(R.id.textView18, 17);
        viewsWithIds.put(R.id.monthlyPlan2Btn, 18);
        viewsWithIds.put(R.id.monthlyPlan_2_Text, 19);
        viewsWithIds.put(R.id.imageView6_2, 20);
        viewsWithIds.put(R.id.monthlyPlan_2_PriceText, 21);
        viewsWithIds.put(R.id.monthlyPlanPaid_2_Text, 22);
        viewsWithIds.put(R.id.imageView9, 23);
        viewsWithIds.put(R.id.textView19, 24);
        viewsWithIds.put(R.id.monthlyPlan3Btn, 25);
        viewsWithIds.put(R.id.monthlyPlan_3_Text, 26);
        viewsWithIds.put(R.id.imageView6_3, 27);
        viewsWithIds.put(R.id.monthlyPlan_3_PriceText, 28);
        viewsWithIds.put(R.id.monthlyPlanPaid_3_Text, 29);
        viewsWithIds.put(R.id.imageView10, 30);
        viewsWithIds.put(R.id.textView10, 31);
        viewsWithIds.put(R.id.continueBtn, 32);
    }

    public PlansBinding(d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 33, null, viewsWithIds));
    }

    // Receives the views of the layout, mapped once by the public constructor.
    private PlansBinding(d_2 bindingComponent, View root, Object[] bindings) {
        // Each cast below throws ClassCastException if the layout holds another view type at that
        // slot, for example if slot 32 is not a TextView.
        super(bindingComponent, root);
        final ConstraintLayout basicPlanBtn = (ConstraintLayout) bindings[4];
        final TextView continueBtn = (TextView) bindings[32];
        final ImageView imageView10 = (ImageView) bindings[30];
        final ImageView imageView6 = (ImageView) bindings[6];
        final ImageView imageView61 = (ImageView) bindings[13];
        final ImageView imageView62 = (ImageView) bindings[20];
        final ImageView imageView63 = (ImageView) bindings[27];
        final ImageView imageView7 = (ImageView) bindings[9];
        final ImageView imageView8 = (ImageView) bindings[16];
        final ImageView imageView9 = (ImageView) bindings[23];
        final LinearLayout linearToolBar = (LinearLayout) bindings[1];
        final ConstraintLayout monthlyPlan1Btn = (ConstraintLayout) bindings[11];
        final TextView monthlyPlan1PriceText = (TextView) bindings[14];
        final TextView monthlyPlan1Text = (TextView) bindings[12];
        final ConstraintLayout monthlyPlan2Btn = (ConstraintLayout) bindings[18];
        final TextView monthlyPlan2PriceText = (TextView) bindings[21];
        final TextView monthlyPlan2Text = (TextView) bindings[19];
        final ConstraintLayout monthlyPlan3Btn = (ConstraintLayout) bindings[25];
        final TextView monthlyPlan3PriceText = (TextView) bindings[28];
        final TextView monthlyPlan3Text = (TextView) bindings[26];
        final TextView monthlyPlan1PaidText = (TextView) bindings[15];
        final TextView monthlyPlan2PaidText = (TextView) bindings[22];
        final TextView monthlyPlan3PaidText = (TextView) bindings[29];
        final TextView monthlyPlanPaidText = (TextView) bindings[8];
        final TextView monthlyPlanPriceText = (TextView) bindings[7];
        final TextView monthlyPlanText = (TextView) bindings[5];
        final ImageView oldPackagebackBtn = (ImageView) bindings[2];
        final TextView selectedFilesText = (TextView) bindings[3];
        final TextView textView10 = (TextView) bindings[31];
        final TextView textView17 = (TextView) bindings[10];
        final TextView textView18 = (TextView) bindings[17];
        final TextView textView19 = (TextView) bindings[24];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Puts this binding on the root under R.id.dataBinding, so it can be found from the root
        // view with getTag.
        root.setTag(R.id.dataBinding, this);
        p();
    }

    /**
     * Replaces any earlier flag value with 1 inside the lock rather than adding a bit, and only
     * then calls u, outside the lock.
     */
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

    /**
     * Clears the flag under the instance lock, so o returns false from here until the flag is set
     * again, as p does.
     */
    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
