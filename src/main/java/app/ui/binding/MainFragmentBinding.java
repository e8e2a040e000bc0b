/*
 * Declares the base of a binding that keeps a MainViewModel and six views: an image, a background
 * view, a RecyclerView and three texts. Three of those views are stored under two field names
 * each, so either name reaches the same object. The view model field is the only one that is not
 * final, and subclasses must implement setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aws.myfirebackupapp.viewModels.MainViewModel;

public abstract class MainFragmentBinding extends ViewDataBinding {

    public MainViewModel viewModel;

    public final ImageView noFilesFoundToDelete;

    public final View noFilesFoundToDeleteBg;

    public final RecyclerView recyclerView;

    public final TextView resultTxt1;

    public final TextView resultTxt2;

    public final TextView thirdText;

    /** The same views under the names the cloud selected screen uses: back image, download button, size text. */
    public final ImageView imageView;

    public final TextView firstText;

    public final TextView secondText;

    public MainFragmentBinding(Object _bindingComponent, View _root, ImageView noFilesFoundToDelete,
        View noFilesFoundToDeleteBg, RecyclerView recyclerView, TextView resultTxt1,
        TextView resultTxt2, TextView resultTxt3) {
        super(1, _root, _bindingComponent);
        this.noFilesFoundToDelete = noFilesFoundToDelete;
        this.noFilesFoundToDeleteBg = noFilesFoundToDeleteBg;
        this.recyclerView = recyclerView;
        this.resultTxt1 = resultTxt1;
        this.resultTxt2 = resultTxt2;
        // No field is named resultTxt3, so the constructor's resultTxt3 argument is kept only as
        // thirdText.
        this.thirdText = resultTxt3;
        this.imageView = noFilesFoundToDelete;
        this.firstText = resultTxt1;
        this.secondText = resultTxt2;
    }

    public abstract void setViewModel(MainViewModel viewModel);

}
