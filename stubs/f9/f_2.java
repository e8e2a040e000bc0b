// Stand-in for Material's clear-text end icon delegate (material is served, but this class is
// package-private there, so the shared click listener cannot reach it).
package f9;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class f_2 {
    public TextInputLayout a;
    public EditText e;

    /** Shows the clear-text icon only while the field has focus and holds text. */
    public void q() {
        a.setEndIconVisible(e != null && e.hasFocus() && e.getText() != null && e.getText().length() > 0);
    }
}
