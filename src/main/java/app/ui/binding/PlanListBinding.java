/*
 * Binds a plan list whose ConstraintLayout root holds an image, two texts, and four plan groups: a
 * basic one and three monthly ones. The private constructor casts the array built from
 * viewsWithIds by slot. It passes only the three monthly buttons and their price texts up to the
 * base class. The dirty flag goes from -1 at the initializer to 1 after the constructor's call to
 * p, and to 0 after l.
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

public final class PlanListBinding extends ConstraintBaseBinding {

    /**
     * Each plan takes five consecutive slots in this order: button, image, plan text, price text,
     * paid text. The basic plan takes 4 to 8, the first monthly plan 9 to 13, the second 14 to 18
     * and the third 19 to 23. With slot 0 for the root, the array needs 24 entries.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageView14, 1);
        viewsWithIds.put(R.id.textView15, 2);
        viewsWithIds.put(R.id.textView16, 3);
        viewsWithIds.put(R.id.basicPlanBtn, 4);
        viewsWithIds.put(R.id.imageView1, 5);
        viewsWithIds.put(R.id.monthlyPlanText, 6);
        viewsWithIds.put(R.id.monthlyPlanPriceText, 7);
        viewsWithIds.put(R.id.monthlyPlanPaidText, 8);
        viewsWithIds.put(R.id.monthlyPlan1Btn, 9);
        viewsWithIds.put(R.id.imageView2, 10);
        viewsWithIds.put(R.id.monthlyPlan_1_Text, 11);
        viewsWithIds.put(R.id.monthlyPlan_1_PriceText, 12);
        viewsWithIds.put(R.id.monthlyPlanPaid_1_Text, 13);
        viewsWithIds.put(R.id.monthlyPlan2Btn, 14);
        viewsWithIds.put(R.id.imageView3, 15);
        viewsWithIds.put(R.id.monthlyPlan_2_Text, 16);
        viewsWithIds.put(R.id.monthlyPlan_2_PriceText, 17);
        viewsWithIds.put(R.id.monthlyPlanPaid_2_Text, 18);
        viewsWithIds.put(R.id.monthlyPlan3Btn, 19);
        viewsWithIds.put(R.id.imageView4, 20);
        viewsWithIds.put(R.id.monthlyPlan_3_Text, 21);
        viewsWithIds.put(R.id.monthlyPlan_3_PriceText, 22);
        viewsWithIds.put(R.id.monthlyPlanPaid_3_Text, 23);
    }

    public PlanListBinding(d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 24, null, viewsWithIds));
    }

    // Receives the views of the layout, mapped once by the public constructor.
    private PlanListBinding(d_2 bindingComponent, View root, Object[] bindings) {
        // The arguments go in pairs of a button and its price text: slots 9 and 12, 14 and 17, 19
        // and 22. The basic plan in slots 4 to 8 and the views in slots 1 to 3 are not passed. A
        // view of another type at any of these slots makes its cast throw ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) bindings[9], (TextView) bindings[12], (ConstraintLayout) bindings[14], (TextView) bindings[17], (ConstraintLayout) bindings[19], (TextView) bindings[22]);
        final ConstraintLayout basicPlanBtn = (ConstraintLayout) bindings[4];
        final ImageView imageView1 = (ImageView) bindings[5];
        final ImageView imageView14 = (ImageView) bindings[1];
        final ImageView imageView2 = (ImageView) bindings[10];
        final ImageView imageView3 = (ImageView) bindings[15];
        final ImageView imageView4 = (ImageView) bindings[20];
        final ConstraintLayout monthlyPlan1Btn = (ConstraintLayout) bindings[9];
        final TextView monthlyPlan1PriceText = (TextView) bindings[12];
        final TextView monthlyPlan1Text = (TextView) bindings[11];
        final ConstraintLayout monthlyPlan2Btn = (ConstraintLayout) bindings[14];
        final TextView monthlyPlan2PriceText = (TextView) bindings[17];
        final TextView monthlyPlan2Text = (TextView) bindings[16];
        final ConstraintLayout monthlyPlan3Btn = (ConstraintLayout) bindings[19];
        final TextView monthlyPlan3PriceText = (TextView) bindings[22];
        final TextView monthlyPlan3Text = (TextView) bindings[21];
        final TextView monthlyPlan1PaidText = (TextView) bindings[13];
        final TextView monthlyPlan2PaidText = (TextView) bindings[18];
        final TextView monthlyPlan3PaidText = (TextView) bindings[23];
        final TextView monthlyPlanPaidText = (TextView) bindings[8];
        final TextView monthlyPlanPriceText = (TextView) bindings[7];
        final TextView monthlyPlanText = (TextView) bindings[6];
        final TextView textView15 = (TextView) bindings[2];
        final TextView textView16 = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding before p runs, so code holding
        // only the root view can fetch it.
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

    /**
     * Reads the flag under the same lock that p and l take, so a value written on another thread
     * is seen here. It returns true right after construction.
     */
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
