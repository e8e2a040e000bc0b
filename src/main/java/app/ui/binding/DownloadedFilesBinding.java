/*
 * Abstract binding that keeps a back ImageView and a go-to-main TextView as final, non-null fields
 * set once in the constructor, and passes the root view and binding component up to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadedFilesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView goToMainText;

    public DownloadedFilesBinding(View _root, ImageView backButton, TextView goToMainText
        , Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.backButton = backButton;
        this.goToMainText = goToMainText;
    }

}
