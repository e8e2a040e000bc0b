// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of the data binding
// adapters library (not served here), under the short name w0.a_2: a is setChecked.
package w0;

import android.widget.CompoundButton;

import adapters.CheckedBindingAdapter;

public class a_2 {
    public static void a(CompoundButton view, boolean checked) {
        CheckedBindingAdapter.setChecked(view, checked);
    }
}
