package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aws.myfirebackupapp.viewModels.MainViewModel;

/**
 * Binding for a list layout with a check box, a search layout and a recycler view
 */
public abstract class SelectionListBinding extends ViewDataBinding {
    public final ConstraintLayout searchLayout;
    public final TextView emptyResult;
    public final RecyclerView recyclerView;
    public final TextView summaryText;
    public final AppCompatCheckBox selectAllCheckBox;

    public MainViewModel viewModel;
    public final TextView emptyText;
    // The search header and the search layout under the names the list observer uses (ResultListener).
    public final TextView headerText;
    public final ConstraintLayout rootLayout;

    /**
     * Reserves 3 observable slots in the base class for subclasses that bind view model data.
     */
    public SelectionListBinding(View view, TextView emptyResult, TextView searchHeader, TextView selectedCount, AppCompatCheckBox checkBox, ConstraintLayout searchLayout, RecyclerView recyclerView, Object component) {
        super(3, view, component);
        this.searchLayout = searchLayout;
        this.emptyResult = emptyResult;
        this.recyclerView = recyclerView;
        this.summaryText = selectedCount;
        this.selectAllCheckBox = checkBox;
        this.emptyText = selectedCount;
        this.headerText = searchHeader;
        this.rootLayout = searchLayout;
    }

    /**
     * Subclasses set the view model and schedule a rebind.
     */
    public abstract void setViewModel(MainViewModel mainViewModel);
}
