package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aws.myfirebackupapp.viewModels.MainViewModel;

/**
 * Base of the selected files screen's binding (fragment_selected): the upload progress, the
 * bound texts, the back (navigation) and upload (action) buttons. Parameters come in the order
 * UploadFragmentBinding passes them.
 */
public abstract class SelectedFragmentBinding extends ViewDataBinding {
    public final View include;
    public final TextView progressText;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView itemsCountTxt;
    public final TextView headerText;
    /** The uploading-files text, as the status observer (app.db.UiCallback) names it. */
    public final TextView titleText;
    public final TextView fileNameTxt;
    public final TextView fileSizeTxt;
    public final TextView statusTxt;
    public final TextView summaryTxt;
    public final ImageView navigationButton;
    public final TextView statusValueTxt;
    public final TextView summaryValueTxt;
    public final TextView headerValueTxt;
    public final TextView fileSizeValueTxt;
    public final TextView actionButton;
    public final TextView selectedText;
    public final TextView packageNameTxt;
    public MainViewModel viewModel;

    public SelectedFragmentBinding(Object bindingComponent, View root, View include,
            TextView numOfContactsDoneVcf, ProgressBar progressHorizontal,
            LinearLayout progressVisibility, TextView itemsCountTxt, TextView headerText,
            TextView fileNameTxt, TextView fileSizeTxt, TextView statusTxt, TextView summaryTxt,
            ImageView selectedFragBackBtn, TextView statusValueTxt, TextView summaryValueTxt,
            TextView headerValueTxt, TextView fileSizeValueTxt, TextView uploadBtn,
            TextView uploadingFilesTxt, TextView packageNameTxt) {
        // One observed slot per LiveData field that UploadFragmentBinding reads.
        super(12, root, bindingComponent);
        this.include = include;
        this.progressText = numOfContactsDoneVcf;
        this.progressBar = progressHorizontal;
        this.progressLayout = progressVisibility;
        this.itemsCountTxt = itemsCountTxt;
        this.headerText = headerText;
        this.fileNameTxt = fileNameTxt;
        this.fileSizeTxt = fileSizeTxt;
        this.statusTxt = statusTxt;
        this.summaryTxt = summaryTxt;
        this.navigationButton = selectedFragBackBtn;
        this.statusValueTxt = statusValueTxt;
        this.summaryValueTxt = summaryValueTxt;
        this.headerValueTxt = headerValueTxt;
        this.fileSizeValueTxt = fileSizeValueTxt;
        this.actionButton = uploadBtn;
        this.selectedText = uploadingFilesTxt;
        this.titleText = uploadingFilesTxt;
        this.packageNameTxt = packageNameTxt;
    }

    public abstract void setViewModel(MainViewModel viewModel);
}
