/*
 * Abstract data-binding base for the contacts screen. It holds the select-all row, the empty-state
 * text, the list, the select-all checkbox and the selected-count text as final fields, and leaves
 * setViewModel to subclasses. The 2 passed to super matches the two LiveData slots, 0 and 1, that
 * ContactsBinding registers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aws.myfirebackupapp.viewModels.MainViewModel;

public abstract class AbstractContactsBinding extends ViewDataBinding {

    public final LinearLayout linearSelectAllView;
    public final TextView noContactsFundText;
    public final RecyclerView recyclerView;
    public final AppCompatCheckBox selectAllCheckBox;
    public final TextView selectedCountText;
    /**
     * The constructor does not set this field, so it stays null until setViewModel assigns it;
     * executeBindings reads it on every pass.
     */
    public MainViewModel viewModel;

    public AbstractContactsBinding(Object _bindingComponent, View view, LinearLayout linearLayout, TextView noContactsFound, RecyclerView recyclerView, AppCompatCheckBox selectAll, TextView selectedCountText) {
        super(2, view, _bindingComponent);
       this.linearSelectAllView = linearLayout;
       this.noContactsFundText = noContactsFound;
       this.recyclerView = recyclerView;
       this.selectAllCheckBox = selectAll;
       this.selectedCountText = selectedCountText;
    }

    public abstract void setViewModel(MainViewModel modelView);
}
