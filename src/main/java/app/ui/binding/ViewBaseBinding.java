/*
 * Abstract base with no view fields; it only passes the root view and component to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {

  public ViewBaseBinding(
    Object _bindingComponent,
    View rootView
  ) {
    super(0, rootView, _bindingComponent);
  }
}
