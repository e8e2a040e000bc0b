// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the data binding adapters
// library (not served here), under the name adapters.TextBindingAdapter that some bindings use
// (w0.d_2 is the same adapter).
package adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.f_2;

public class TextBindingAdapter {
    /** Sets the text unless the view already shows the same characters (keeps the cursor). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }

    /** Replaces the watcher that reports text edits to the binding's two-way listener. */
    public static void setTextWatcher(TextView view, final f_2 textAttrChanged) {
        TextWatcher newValue = textAttrChanged == null ? null : new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textAttrChanged.a();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        Object old = view.getTag(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.textWatcher);
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
        view.setTag(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.textWatcher, newValue);
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }
}
