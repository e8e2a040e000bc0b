// Stand-in for the password-toggle end icon of material's text field (package-private in the
// served material): its click handler (ButtonClickListener's default kind) reads the edit text
// and refreshes the icon after switching the masking.
package f9;

import android.widget.EditText;

public abstract class w_2 {
    public EditText f;

    /** Redraws the toggle icon for the current masking. */
    public abstract void q();
}
