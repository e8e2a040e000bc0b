/*
 * Abstract binding that holds seven typed views and a MainViewModel, and leaves the model setter
 * to the implementation. The implementation reads three LiveData fields from the model and applies
 * them to selectAllCheckBox, subtitleText and titleText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aws.myfirebackupapp.viewModels.MainViewModel;

public abstract class SelectFilesBinding extends ViewDataBinding {

    /**
     * Public and not final: the implementation's setViewModel replaces it and its l() reads it.
     * Null is allowed, and the bound values are then null or false.
     */
    public MainViewModel mViewModel;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView noFilesText;

    @NonNull
    public final ProgressBar progressCircle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatCheckBox selectAllCheckBox;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public SelectFilesBinding(View _root, ProgressBar progressCircle, TextView noFilesText
        , TextView subtitleText, TextView titleText, AppCompatCheckBox selectAllCheckBox
        , ConstraintLayout rootLayout, RecyclerView recyclerView, Object _bindingComponent) {
        // The 3 matches the three local ids, 0 to 2, that the implementation's s() handles.
        super(3, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.noFilesText = noFilesText;
        this.progressCircle = progressCircle;
        this.recyclerView = recyclerView;
        this.selectAllCheckBox = selectAllCheckBox;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * The implementation stores the model and sets its dirty bit before calling f() and u().
     */
    public abstract void setViewModel(@Nullable MainViewModel ViewModel);
}
