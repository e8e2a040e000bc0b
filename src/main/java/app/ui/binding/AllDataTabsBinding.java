/*
 * Binds the all-data tabs screen: a ConstraintLayout in slot 0 with a toolbar row, a back button,
 * a selected-files text, a tab layout, a view pager and a show-selected-list button, seven slots
 * in all. There are no observed fields or expressions, so the dirty flag only records that p asked
 * for a pass, until l clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class AllDataTabsBinding extends TabsBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots 1 to 6 are registered by id; slot 0 is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.linearToolBar, 1);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.allDataBackBtn, 2);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.selectedFilesText, 3);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.tab_layout, 4);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.view_pager_2, 5);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.showSelectedListBtn, 6);
    }

    public AllDataTabsBinding(androidx.databinding.d_2 bindingComponent, View root) {
        this(bindingComponent, root, r(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AllDataTabsBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        // Slot 3, which holds selectedFilesText, is passed as the selected-files text; slot 6 is
        // not passed on.
        super(bindingComponent, root, ((ImageView) bindings[2]), ((TextView) bindings[3]), ((TabLayout) bindings[4]), ((ViewPager2) bindings[5]));
        // Starts with every bit set; p below replaces that with 0x1.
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
     * Returns true from the moment p sets the flag until the next l clears it.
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
     * Sets the single flag bit, then calls u().
     */
    @Override
    public final void p() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        u();
    }

    /**
     * Nothing is observed, so every change report is declined with false.
     */
    @Override
    public final boolean s(int localFieldId, int fieldId, Object variable) {
        return false;
    }
}
