// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the data binding adapters
// library (not served here), under the short name w0.d_2: a is setText, b is setTextWatcher.
package w0;

import android.widget.TextView;

import adapters.TextBindingAdapter;

import androidx.databinding.f_2;

public class d_2 {
    public static void a(TextView view, CharSequence text) {
        TextBindingAdapter.setText(view, text);
    }

    public static void b(TextView view, f_2 textAttrChanged) {
        TextBindingAdapter.setTextWatcher(view, textAttrChanged);
    }
}
