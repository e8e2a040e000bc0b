/*
 * Base for layouts exposing one image view and one text view; the constructor stores both as
 * passed and registers no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final TextView textView;


    public ImageTextBinding(View _root,
                               android.widget.ImageView imageView,
                               TextView gotToMain,
                               Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.imageView = imageView;
        // The gotToMain argument is kept as textView; BackUpSuccessBinding passes its slot-6
        // TextView here.
        this.textView = gotToMain;
    }

}
