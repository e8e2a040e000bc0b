/*
 * Abstract base holding three sign-in buttons, each a ConstraintLayout, and a progress bar, all
 * set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SignInBaseBinding extends ViewDataBinding {

  public final ConstraintLayout asGuestButton;
  public final ConstraintLayout facebookSignInButton;
  public final ConstraintLayout googleSignInButton;
  public final ProgressBar progressBar;

  public SignInBaseBinding(
    Object _bindingComponent,
    View rootView,
    ConstraintLayout asGuest,
    ConstraintLayout faceBookSignInBtn,
    ConstraintLayout googleSignInBtn,
    ProgressBar progressBar
  ) {
    super(0, rootView, _bindingComponent);
    // The parameters carry the layout's id names; asGuest, faceBookSignInBtn and googleSignInBtn
    // are stored under the longer field names.
    this.asGuestButton = asGuest;
    this.facebookSignInButton = faceBookSignInBtn;
    this.googleSignInButton = googleSignInBtn;
    this.progressBar = progressBar;
  }
}
