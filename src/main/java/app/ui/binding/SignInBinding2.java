/*
 * Abstract binding with no view fields that only forwards the root view and binding component to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SignInBinding2 extends ViewDataBinding {

    public SignInBinding2(Object _bindingComponent, View _root
        ) {
        super(0, _root, _bindingComponent);
    }

}
