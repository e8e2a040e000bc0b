/*
 * Abstract binding that holds two EditText inputs, a Button and a TextView as final, non-null
 * fields set once in the constructor. The root view and binding component are passed to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneLoginBinding extends ViewDataBinding {

    @NonNull
    public final EditText countryCodeEditText;

    @NonNull
    public final EditText phoneEditText;

    @NonNull
    public final Button otpButton;

    @NonNull
    public final TextView processText;

    public PhoneLoginBinding(Object _bindingComponent, View _root
        , EditText countryCodeEditText, EditText phoneEditText, Button otpButton
        , TextView processText) {
        // The 0 matches the implementation, whose s() reacts to no local field ids.
        super(0, _root, _bindingComponent);
        this.countryCodeEditText = countryCodeEditText;
        this.phoneEditText = phoneEditText;
        this.otpButton = otpButton;
        this.processText = processText;
    }

}
