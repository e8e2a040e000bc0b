/*
 * Holds typed references to the views that StorageScrollBinding builds from its slots. They are
 * seven LinearLayout buttons, storage text views, a CircularProgressBar with its percent text, a
 * RecyclerView, a generic included view and two divider views. The constructor takes them as
 * positional arguments in field order and stores each as passed, without null checks. Which slot
 * goes to which parameter is decided by the subclass, and ViewDataBinding is told that no local
 * fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class StorageSpaceBaseBinding extends ViewDataBinding {

    public final LinearLayout appsButton;
    public final LinearLayout audiosButton;
    public final TextView availableStorageText;
    public final CircularProgressBar circularProgressBar;
    public final LinearLayout cloudButton;
    public final LinearLayout documentsButton;
    public final LinearLayout imagesButton;
    /**
     * Typed as a plain View; StorageScrollBinding passes slot 1, the view with the include id.
     */
    public final View includeView;
    public final LinearLayout othersButton;
    public final TextView progressPercent;
    /**
     * A TextView, unlike the LinearLayout buttons; StorageScrollBinding passes slot 24 here.
     */
    public final TextView quickBackUpButton;
    public final RecyclerView recentRecyclerView;
    public final TextView totalStorageText;
    public final TextView usedStorageText;
    public final LinearLayout videosButton;
    /**
     * StorageScrollBinding passes slots 8 and 10 for these two views.
     */
    public final View firstDivider;
    public final View secondDivider;


    public StorageSpaceBaseBinding(Object _bindingComponent, View _root,
                                      LinearLayout appsButton,
                                      LinearLayout audiosButton,
                                      TextView availableStorageText,
                                      CircularProgressBar circularProgressBar,
                                      LinearLayout cloudButton,
                                      LinearLayout documentsButton,
                                      LinearLayout imagesButton,
                                      View includeView,
                                      LinearLayout othersButton,
                                      TextView progressPercent,
                                      TextView quickBackUpButton,
                                      RecyclerView recentRecyclerView,
                                      TextView totalStorageText,
                                      TextView usedStorageText,
                                      LinearLayout videosButton,
                                      View firstDivider,
                                      View secondDivider) {
        // Zero observed local fields; since every field is final, the set of views is fixed once
        // the binding is built.
        super(0, _root, _bindingComponent);
        this.appsButton = appsButton;
        this.audiosButton = audiosButton;
        this.availableStorageText = availableStorageText;
        this.circularProgressBar = circularProgressBar;
        this.cloudButton = cloudButton;
        this.documentsButton = documentsButton;
        this.imagesButton = imagesButton;
        this.includeView = includeView;
        this.othersButton = othersButton;
        this.progressPercent = progressPercent;
        this.quickBackUpButton = quickBackUpButton;
        this.recentRecyclerView = recentRecyclerView;
        this.totalStorageText = totalStorageText;
        this.usedStorageText = usedStorageText;
        this.videosButton = videosButton;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

}
