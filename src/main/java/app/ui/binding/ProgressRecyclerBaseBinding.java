/*
 * Base for layouts holding a ProgressBar and a RecyclerView; the constructor stores both as passed
 * and registers no observed fields with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBaseBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;


    public ProgressRecyclerBaseBinding(View _root,
                                          ProgressBar progressBar,
                                          RecyclerView recyclerView,
                                          Object _bindingComponent) {
        // Zero local fields, so a subclass has no LiveData or observable slots to register or
        // update.
        super(0, _root, _bindingComponent);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
