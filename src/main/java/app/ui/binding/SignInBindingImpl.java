/*
 * Binding for a layout with four views and no data. None of the views is passed to the base class:
 * the constructor casts each slot, tags the root view with this binding and calls p() to request a
 * full rebind. Pending state is a single long guarded by the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.facebook.login.widget.LoginButton;

public final class SignInBindingImpl extends SignInBinding2 {

    /**
     * Slots 1 to 4 plus the root at slot 0 give the array size of 5.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.googleSignBtn, 1);
        viewIdToIndex.put(R.id.faceBookLogin, 2);
        viewIdToIndex.put(R.id.phoneNumber, 3);
        viewIdToIndex.put(R.id.asGuest, 4);
    }

    public SignInBindingImpl(@Nullable d_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.r(bindingComponent, view, 5, null, viewIdToIndex));
    }
    private SignInBindingImpl(d_2 bindingComponent, View view, Object[] objArray) {
        super(bindingComponent, view
            );

        // Views without a field in the base binding are only type-checked.
        Button guestButton = (Button) objArray[4];
        // Slot 2 must hold the Facebook LoginButton; any other view type fails this cast with
        // ClassCastException.
        LoginButton facebookLoginButton = (LoginButton) objArray[2];
        ImageView googleSignInButton = (ImageView) objArray[1];
        Button phoneNumberButton = (Button) objArray[3];
        ((ConstraintLayout) objArray[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        p();
    }

    @Override
    public final void p() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        u();
    }

    @Override
    public final boolean o() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        // No local observables exist, so every change report is declined.
        return false;
    }

    @Override
    public final void l() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the bits.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
