/*
 * Base binding that keeps fifteen views of a layout in public final fields so callers can reach
 * them without lookups: four TextViews, one CircularProgressBar, seven LinearLayouts and three
 * plain Views. It has no view model and no abstract members; a subclass supplies the views through
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class BackupSettingsLayoutBinding extends ViewDataBinding {
	public BackupSettingsLayoutBinding(Object obj, View view, LinearLayout firstLayout, LinearLayout secondLayout, TextView firstText, CircularProgressBar progressCircle, LinearLayout thirdLayout, LinearLayout fourthLayout, View firstView, LinearLayout fifthLayout, LinearLayout sixthLayout, TextView secondText, TextView thirdText, TextView fourthText, LinearLayout seventhLayout, View secondView, View thirdView) {
        // Zero observable slots, so this binding has no place to register LiveData or observable
        // fields.
        super(0, view, obj);
        // Fields are assigned in parameter order and, being final, are never reassigned.
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.progressCircle = progressCircle;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstView = firstView;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.seventhLayout = seventhLayout;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView firstText;
    public final CircularProgressBar progressCircle;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final View firstView;
    public final LinearLayout fifthLayout;
    public final LinearLayout sixthLayout;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final LinearLayout seventhLayout;
    public final View secondView;
    public final View thirdView;
}
