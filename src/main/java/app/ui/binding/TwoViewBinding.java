/*
 * Declares the base of a binding that keeps two views as final fields, set once by the
 * constructor, which passes 0 and the root to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoViewBinding extends ViewDataBinding {

    public final View secondViewPlanSelectScreen;

    public final View viewPlanSelectScreen;

    public TwoViewBinding(Object _bindingComponent, View _root, View secondViewPlanSelectScreen,
        View viewPlanSelectScreen) {
        super(0, _root, _bindingComponent);
        this.secondViewPlanSelectScreen = secondViewPlanSelectScreen;
        this.viewPlanSelectScreen = viewPlanSelectScreen;
    }
}
