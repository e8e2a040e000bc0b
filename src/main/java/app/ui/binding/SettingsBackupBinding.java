/*
 * Builds the binding for a layout of cards, switches, circular progress bars and text views that
 * reads no view-model values. The public constructor has mapBindings fill 28 slots from the view
 * tree, using viewIndexMap for slots 1 to 27 and slot 0 for the root. The private constructor
 * passes four slots to the superclass, tags the root with this binding and calls invalidateAll,
 * which sets the one dirty bit and requests a rebind. executeBindings only clears that bit, and s
 * sets no bit for any input.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class SettingsBackupBinding extends FourViewBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    /**
     * Layout view IDs mapped to slot indexes in the array that mapBindings fills; slot 0 is not
     * listed here and is read as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.linearToolBar, 1);
        viewIndexMap.put(R.id.oldBackBtn, 2);
        viewIndexMap.put(R.id.selectedFilesText, 3);
        viewIndexMap.put(R.id.cardView3, 4);
        viewIndexMap.put(R.id.autoImagesText, 5);
        viewIndexMap.put(R.id.textView27, 6);
        viewIndexMap.put(R.id.view3, 7);
        viewIndexMap.put(R.id.totalImagesSizeText, 8);
        viewIndexMap.put(R.id.textView29, 9);
        viewIndexMap.put(R.id.view4, 10);
        viewIndexMap.put(R.id.uploadedImageSizeText, 11);
        viewIndexMap.put(R.id.autoImagesBackupSwitch, 12);
        viewIndexMap.put(R.id.imageSizeProgressBar, 13);
        viewIndexMap.put(R.id.progressPercent, 14);
        viewIndexMap.put(R.id.guideline3, 15);
        viewIndexMap.put(R.id.cardView4, 16);
        viewIndexMap.put(R.id.autoVideosText, 17);
        viewIndexMap.put(R.id.textVideosView27, 18);
        viewIndexMap.put(R.id.viewVideo3, 19);
        viewIndexMap.put(R.id.totalVideosSizeText, 20);
        viewIndexMap.put(R.id.textViewVideos29, 21);
        viewIndexMap.put(R.id.viewVideo4, 22);
        viewIndexMap.put(R.id.uploadedVideosSizeText, 23);
        viewIndexMap.put(R.id.autoVideosBackupSwitch, 24);
        viewIndexMap.put(R.id.videoSizeProgressBar, 25);
        viewIndexMap.put(R.id.videosprogressPercent, 26);
        viewIndexMap.put(R.id.guideline4, 27);
    }

    public SettingsBackupBinding(DataBindingComponent component, View root) {
        // 28 covers slots 0 through 27, and 27 is the highest index in viewIndexMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 28, null, viewIndexMap));
    }

    private SettingsBackupBinding(DataBindingComponent component, View root, Object[] oArr) {
        // Slots 7, 10, 19 and 22 (view3, view4, viewVideo3 and viewVideo4 in the map) go to the
        // superclass constructor in that order.
        super(component, root, (View) oArr[7], (View) oArr[10], (View) oArr[19], (View) oArr[22]);
        Switch switchR = (Switch) oArr[12];
        TextView textView5 = (TextView) oArr[5];
        Switch switchR2 = (Switch) oArr[24];
        TextView textView6 = (TextView) oArr[17];
        CardView cardView3 = (CardView) oArr[4];
        CardView cardView4 = (CardView) oArr[16];
        Guideline guideline3 = (Guideline) oArr[15];
        Guideline guideline4 = (Guideline) oArr[27];
        CircularProgressBar circularProgressBar = (CircularProgressBar) oArr[13];
        LinearLayout linearLayout = (LinearLayout) oArr[1];
        ImageView imageView2 = (ImageView) oArr[2];
        TextView textView7 = (TextView) oArr[14];
        TextView textView8 = (TextView) oArr[3];
        TextView textView9 = (TextView) oArr[18];
        TextView textView10 = (TextView) oArr[6];
        TextView textView11 = (TextView) oArr[9];
        TextView textView12 = (TextView) oArr[21];
        TextView textView18 = (TextView) oArr[8];
        TextView textView13 = (TextView) oArr[20];
        TextView textView14 = (TextView) oArr[11];
        TextView textView15 = (TextView) oArr[23];
        CircularProgressBar circularProgressBar2 = (CircularProgressBar) oArr[25];
        TextView textView16 = (TextView) oArr[26];

        ((ConstraintLayout) oArr[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Runs after the tag is stored: it sets dirtyFlags to 1 and calls requestRebind, so the
        // first pass gets scheduled.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because only invalidateAll
            // sets a bit in this class.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Function executed for binding the values
    @Override
    public final void executeBindings() {
        // No expression is bound here, so clearing the flag is the whole pass, and
        // hasPendingBindings returns false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Returns false for any arguments and sets no dirty bit.
     */
    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
