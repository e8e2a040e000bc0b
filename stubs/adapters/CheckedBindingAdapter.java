// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of the data binding
// adapters library (not served here), under the name adapters.CheckedBindingAdapter that
// BackupActivityContentBinding uses (w0.a_2 is the same adapter).
package adapters;

import android.widget.CompoundButton;

public class CheckedBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
