/*
 * Abstract binding base that keeps four View references, set once in the constructor and exposed
 * as public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FourViewBinding extends ViewDataBinding {
    public final View firstDivider;
    public final View fourthDivider;
    public final View secondDivider;
    public final View thirdDivider;

    /**
     * Views are matched by position from first to fourth, and the component and root go up to
     * ViewDataBinding with a constant 0.
     */
    public FourViewBinding(Object component, View root, View firstDivider, View secondDivider, View thirdDivider, View fourthDivider) {
        super(0, root, component);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
    }
}
