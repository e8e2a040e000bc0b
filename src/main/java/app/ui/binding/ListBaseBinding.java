/*
 * Abstract base holding the views of a selectable list screen together with a MainViewModel that
 * subclasses set through setViewModel. The view fields are final and set once, while viewModel can
 * be reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aws.myfirebackupapp.viewModels.MainViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {

  /**
   * Not final and not set by the constructor, so it stays null until setViewModel runs.
   */
  public MainViewModel viewModel;
  public final ConstraintLayout rootLayout;
  public final TextView emptyText;
  public final ProgressBar progressCircle;
  public final RecyclerView recyclerView;
  public final AppCompatCheckBox selectAllCheckBox;
  public final TextView selectedCountText;
  public final TextView selectAllText;

  public abstract void setViewModel(MainViewModel viewModel);

  /**
   * Parameter order differs from field order: progressCircle comes second and rootLayout comes
   * near the end, so callers must follow this list.
   */
  public ListBaseBinding(
    View rootView,
    ProgressBar progressCircle,
    TextView emptyText,
    TextView selectedCountText,
    TextView selectAllText,
    AppCompatCheckBox selectAllCheckBox,
    ConstraintLayout rootLayout,
    RecyclerView recyclerView,
    Object _bindingComponent
  ) {
    // Passes 3 here, where the other bases pass 0 or 1.
    super(3, rootView, _bindingComponent);
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
    this.progressCircle = progressCircle;
    this.recyclerView = recyclerView;
    this.selectAllCheckBox = selectAllCheckBox;
    this.selectedCountText = selectedCountText;
    this.selectAllText = selectAllText;
  }
}
