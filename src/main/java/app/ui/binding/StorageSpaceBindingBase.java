/*
 * Holds the five view references of a layout binding, each in a final field set once by the
 * constructor, after the root and binding component go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StorageSpaceBindingBase extends ViewDataBinding {
  public final TextView getStartedButton;

  public final View include;

  public final TextView privacyPolicyText;

  public final TextView selectLanguageText;

  public final ProgressBar startingProgressBar;

  /**
   * Parameter order matters: the subclass passes array slots 5, 1, 7, 6 and 4 in that order, so
   * reordering parameters attaches the wrong views.
   */
  public StorageSpaceBindingBase(Object _bindingComponent, View _root, TextView getStartedButton,
      View include, TextView privacyPolicyText, TextView selectLanguageText,
      ProgressBar startingProgressBar) {
    super(0, _root, _bindingComponent);
    this.getStartedButton = getStartedButton;
    this.include = include;
    this.privacyPolicyText = privacyPolicyText;
    this.selectLanguageText = selectLanguageText;
    this.startingProgressBar = startingProgressBar;
  }
}
