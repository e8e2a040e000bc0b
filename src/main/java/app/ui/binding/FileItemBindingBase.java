/*
 * Base binding for a layout with a title, a start icon and an end icon inside a ConstraintLayout,
 * leaving setViewModel to a subclass. The superclass gets one observable slot, so a subclass can
 * observe one field through it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aws.myfirebackupapp.viewModels.MainViewModel;

public abstract class FileItemBindingBase extends ViewDataBinding {
	public FileItemBindingBase(Object obj, View view, ImageView endIcon, ImageView startIcon, ConstraintLayout rootLayout, TextView titleText) {
        super(1, view, obj);
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    public final ImageView endIcon;
    public final ImageView startIcon;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public MainViewModel mViewModel;
}
