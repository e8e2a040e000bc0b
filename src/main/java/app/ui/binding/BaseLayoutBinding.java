/*
 * Abstract ViewDataBinding base that adds no members and forwards a root view and component to its
 * superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public BaseLayoutBinding(View view, Object component) {
        super(0, view, component);
    }
}
