/*
 * Abstract binding base that keeps five View references for its subclasses, such as
 * StorageOverviewBinding. The views are set once in the constructor and exposed as public final
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FiveViewBinding extends ViewDataBinding {
    public final View firstDivider;
    public final View fifthDivider;
    public final View fourthDivider;
    public final View secondDivider;
    public final View thirdDivider;

    /**
     * Views are matched by argument position, first to fifth, not by the order the fields are
     * declared, so swapping two arguments would swap those two dividers.
     */
    public FiveViewBinding(Object component, View root, View firstDivider, View secondDivider, View thirdDivider, View fourthDivider, View fifthDivider) {
        super(0, root, component);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
    }
}
