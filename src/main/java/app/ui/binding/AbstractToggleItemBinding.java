/*
 * Abstract data-binding base for a row with an icon, a title, a switch and three dividers. It also
 * gives three of those views second names for the app lock screen, and passes 0 to super because
 * it observes nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToggleItemBinding extends ViewDataBinding {

    public final View bottomDivider;
    public final ImageView iconImage;
    public final View middleDivider;
    public final TextView titleText;
    public final SwitchCompat toggleSwitch;
    public final View topDivider;
    // The names the app lock screen uses for the same views.
    public final ImageView backButton;
    public final SwitchCompat lockSwitch;
    public final TextView passcodeButton;

    /**
     * Fields are filled by position, and the parameter names don't describe them: bottomDiv is the
     * switch, iconImg the title, titleTxt the icon, middleDiv the bottom divider, topDiv the
     * middle divider and toggleTxt the top divider.
     */
    public AbstractToggleItemBinding(Object _bindingComponent, View constraintLayout, View middleDiv, SwitchCompat bottomDiv, TextView iconImg, ImageView titleTxt, View topDiv, View toggleTxt) {
        super(0, constraintLayout, _bindingComponent);
        this.bottomDivider = middleDiv;
        this.toggleSwitch = bottomDiv;
        this.titleText = iconImg;
        this.iconImage = titleTxt;
        this.middleDivider = topDiv;
        this.topDivider = toggleTxt;
        this.backButton = titleTxt;
        this.lockSwitch = bottomDiv;
        this.passcodeButton = iconImg;
    }
}
