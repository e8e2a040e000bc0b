/*
 * Abstract data-binding base for the upload screen. It holds the root layout, the title, the
 * progress bar, the file list, the select-all checkbox, the total-files text and the progress text
 * as final fields. Unlike the other bases, it takes the binding component as its last parameter,
 * and it passes 3 to super.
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

public abstract class AbstractUploadBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView uploadTitleText;
    public final ProgressBar uploadProgressBar;
    public final RecyclerView recyclerView;

    public final AppCompatCheckBox selectAllCheckBox;
    public final TextView totalFilesText;
    public final TextView progressText;
    /**
     * The constructor leaves this field null; only setViewModel in a subclass, or other outside
     * code, assigns it.
     */
    public MainViewModel mViewModel;

    public AbstractUploadBinding(View view, ProgressBar progressBar, TextView viewUpload, TextView totalFiles, TextView filesProgress, AppCompatCheckBox checkAll, ConstraintLayout constraintLayout, RecyclerView recyclerView, Object _bindingComponent) {
        super(3, view, _bindingComponent);
        this.rootLayout = constraintLayout;
        this.uploadTitleText = viewUpload;
        this.uploadProgressBar = progressBar;
        this.recyclerView = recyclerView;
        this.selectAllCheckBox = checkAll;
        this.totalFilesText = totalFiles;
        this.progressText = filesProgress;
    }

    public abstract void setViewModel(MainViewModel modelView);
}
