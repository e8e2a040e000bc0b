/*
 * Base holding one verify view, stored as a plain View (OtpVerifyBinding passes a Button), with no
 * observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VerifyButtonBaseBinding extends ViewDataBinding {

    public final View verifyButton;


    public VerifyButtonBaseBinding(Object _bindingComponent, View _root,
                                      View verifyButton) {
        super(0, _root, _bindingComponent);
        this.verifyButton = verifyButton;
    }

}
