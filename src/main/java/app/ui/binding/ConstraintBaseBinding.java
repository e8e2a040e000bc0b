/*
 * Holds three layout-and-text pairs (top, middle and bottom) so subclasses share typed references
 * to them. The constructor gives the component and root to ViewDataBinding with zero observed
 * fields and stores each view as passed, with no lookup or null check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {

    public final ConstraintLayout topLayout;
    public final TextView topText;
    public final ConstraintLayout middleLayout;
    public final TextView middleText;
    public final ConstraintLayout bottomLayout;
    public final TextView bottomText;


    public ConstraintBaseBinding(Object _bindingComponent, View _root,
                                    ConstraintLayout topLayout,
                                    TextView topText,
                                    ConstraintLayout middleLayout,
                                    TextView middleText,
                                    ConstraintLayout bottomLayout,
                                    TextView bottomText) {
        // The 0 tells ViewDataBinding that no local fields are observed, so no observable gets a
        // listener slot.
        super(0, _root, _bindingComponent);
        this.topLayout = topLayout;
        this.topText = topText;
        this.middleLayout = middleLayout;
        this.middleText = middleText;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
    }

}
