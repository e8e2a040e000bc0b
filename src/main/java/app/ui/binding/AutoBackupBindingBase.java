/*
 * Holds the auto-backup screen's views and its MainViewModel for a subclass that implements
 * setViewModel and the binding logic. The constructor only stores the views it is handed; the
 * subclass is the one that looks them up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aws.myfirebackupapp.viewModels.MainViewModel;

public abstract class AutoBackupBindingBase extends ViewDataBinding {
	public AutoBackupBindingBase(Object obj, View view, ConstraintLayout layout, TextView noFilesText, RecyclerView recyclerView, AppCompatCheckBox selectAllCheckBox, TextView subtitleText, TextView titleText) {
        // The 3 is the number of observable slots; the subclass registers LiveData in slots 0 to
        // 2.
        super(3, view, obj);
        this.rootLayout = layout;
        this.noFilesText = noFilesText;
        this.recyclerView = recyclerView;
        this.selectAllCheckBox = selectAllCheckBox;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    public final ConstraintLayout rootLayout;
    public final TextView noFilesText;
    public final RecyclerView recyclerView;
    public final AppCompatCheckBox selectAllCheckBox;
    public final TextView subtitleText;
    public final TextView titleText;
    public MainViewModel viewModel;
}
