package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the passcode screen's binding (activity_passcode): the app-locked keypad plus the ad
 * container and the back button. Parameters follow the layout ids in alphabetical order, as
 * PasscodeBinding3 passes them.
 */
public abstract class PasscodeBinding2 extends ViewDataBinding {
    public final View adContainerView;
    public final TextView clearButton;
    public final ImageView deleteButton;
    public final TextView firstDigitText;
    public final TextView fourthDigitText;
    public final TextView keyZero;
    public final TextView keyOne;
    public final TextView keyTwo;
    public final TextView keyThree;
    public final TextView keyFour;
    public final TextView keyFive;
    public final TextView keySix;
    public final TextView keySeven;
    public final TextView keyEight;
    public final TextView keyNine;
    public final ImageView backButton;
    public final TextView secondDigitText;
    public final TextView thirdDigitText;
    // The digit boxes under the names the delete key listener uses (the same views).
    public final TextView digitOne;
    public final TextView digitTwo;
    public final TextView digitThree;
    public final TextView digitFour;

    public PasscodeBinding2(Object bindingComponent, View root, View adContainerView,
            TextView confirmBtn, ImageView eraseInput, TextView firstInputTxt,
            TextView fourthInputTxt, TextView inputNum0, TextView inputNum1, TextView inputNum2,
            TextView inputNum3, TextView inputNum4, TextView inputNum5, TextView inputNum6,
            TextView inputNum7, TextView inputNum8, TextView inputNum9, ImageView passCodeBackBtn,
            TextView secondInputTxt, TextView thirdInputTxt) {
        super(0, root, bindingComponent);
        this.adContainerView = adContainerView;
        this.clearButton = confirmBtn;
        this.deleteButton = eraseInput;
        this.firstDigitText = firstInputTxt;
        this.fourthDigitText = fourthInputTxt;
        this.keyZero = inputNum0;
        this.keyOne = inputNum1;
        this.keyTwo = inputNum2;
        this.keyThree = inputNum3;
        this.keyFour = inputNum4;
        this.keyFive = inputNum5;
        this.keySix = inputNum6;
        this.keySeven = inputNum7;
        this.keyEight = inputNum8;
        this.keyNine = inputNum9;
        this.backButton = passCodeBackBtn;
        this.secondDigitText = secondInputTxt;
        this.thirdDigitText = thirdInputTxt;
        this.digitOne = firstInputTxt;
        this.digitTwo = secondInputTxt;
        this.digitThree = thirdInputTxt;
        this.digitFour = fourthInputTxt;
    }
}
