/*
 * Binds the cloud backup tabs screen, whose seven slots hold a top ConstraintLayout, a toolbar
 * row, a back button, a selected-files text, tabs, a ViewPager2 and a show-selected-list button.
 * With no observed fields, s declines every change, p raises the one flag bit and l only clears
 * it, so o reports work just between those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class CloudBackupTabsBinding extends app.ui.binding.TabsLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots 1 to 6 are registered by id; slot 6, showSelectedListBtn, is not handed to the
        // base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.linearToolBar, 1);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.allCloudBackBtn, 2);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.selectedFilesText, 3);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.tab_layout, 4);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.view_pager_2, 5);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.showSelectedListBtn, 6);
    }

    public CloudBackupTabsBinding(androidx.databinding.d_2 bindingComponent, View root) {
        this(bindingComponent, root, r(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CloudBackupTabsBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as the selected-files text, so the base field points at the
        // view registered as selectedFilesText.
        super(bindingComponent, root, ((ImageView) bindings[2]), ((TextView) bindings[3]), ((TabLayout) bindings[4]), ((ViewPager2) bindings[5]));
        // Every bit is set until p below narrows the flags to 0x1.
        mDirtyFlags = -1L;
        LinearLayout mboundView1 = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView mboundView3 = (TextView) bindings[3];
        // Stores this binding on the root view under the dataBinding tag key.
        root.setTag(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.dataBinding, this);
        p();
    }

    /**
     * There are no expressions to apply, so a pass only resets the flags.
     */
    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True only while the flag set by p has not yet been cleared by l.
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
     * Nothing is observed, so every change report returns false.
     */
    @Override
    public final boolean s(int localFieldId, int fieldId, Object variable) {
        return false;
    }
}
