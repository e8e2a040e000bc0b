/*
 * Binds a sign-in layout of thirteen slots: three ConstraintLayouts for guest, Facebook and Google
 * sign-in, a progress bar, four images, three texts and a LinearLayout, all inside a top
 * ConstraintLayout. Nothing is observed or bound by expression, so the flags only record the pass
 * that p requests until l clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SignInBinding extends SignInBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Every slot from 1 to 12 is registered by id; slot 0 is not.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.progressBar, 1);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.imageView9, 2);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.linearLayout6, 3);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.faceBookSignInBtn, 4);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.imageView10, 5);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.textView20, 6);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.googleSignInBtn, 7);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.imageView11, 8);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.textView21, 9);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.asGuest, 10);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.imageView12, 11);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.textView22, 12);
    }

    public SignInBinding(androidx.databinding.d_2 bindingComponent, View root) {
        this(bindingComponent, root, r(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SignInBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        // Passes the slots out of order to match the base parameters: 10 (asGuest), 4
        // (faceBookSignInBtn), 7 (googleSignInBtn) and 1 (progressBar).
        super(bindingComponent, root, ((ConstraintLayout) bindings[10]), ((ConstraintLayout) bindings[4]), ((ConstraintLayout) bindings[7]), ((ProgressBar) bindings[1]));
        // Every bit is set until p sets 0x1.
        mDirtyFlags = -1L;
        // Local names follow the view ids rather than the slots: mboundView10 is slot 5
        // (imageView10), and mboundView9 is slot 2.
        ImageView mboundView10 = (ImageView) bindings[5];
        ImageView mboundView11 = (ImageView) bindings[8];
        ImageView mboundView12 = (ImageView) bindings[11];
        ImageView mboundView9 = (ImageView) bindings[2];
        LinearLayout mboundView6 = (LinearLayout) bindings[3];
        TextView mboundView20 = (TextView) bindings[6];
        TextView mboundView21 = (TextView) bindings[9];
        TextView mboundView22 = (TextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding tag key.
        root.setTag(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.dataBinding, this);
        p();
    }

    /**
     * There is nothing to apply, so a pass only resets the flags.
     */
    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True from construction until the first l.
     */
    @Override
    public final boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the one flag bit, then calls u().
     */
    @Override
    public final void p() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        u();
    }

    /**
     * Nothing is observed, so every change report is declined.
     */
    @Override
    public final boolean s(int localFieldId, int fieldId, Object variable) {
        return false;
    }
}
