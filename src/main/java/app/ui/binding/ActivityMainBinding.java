/*
 * Binds the main activity layout: a drawer that holds an included app bar binding, an ad container
 * and a navigation view, all resolved into six slots when the binding is built. Its own dirty
 * flags only track the app bar include. Each of l, o, p and w also calls into appBar after
 * handling its own state, so the included binding is refreshed, checked and given the lifecycle
 * owner along with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding extends DrawerBaseBinding {

    /**
     * Six entries, which matches the six slots the public constructor asks for; only index 2 is
     * given an include below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // the layout at index 2 includes activity_main as binding 4
        String[] layouts = {"activity_main"};
        int[] indexes = {4};
        int[] layoutIds = {com.drivebackup.cloudstorage.cloudbackup.storagespace.R.layout.activity_main};
        // The three arrays filled at index 2 run in parallel, and each holds one entry for the
        // single include.
        sIncludes.a[2] = layouts;
        sIncludes.b[2] = indexes;
        sIncludes.c[2] = layoutIds;
        // Only slots 3 and 5 are registered by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.adContainerView, 3);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.navigation_view, 5);
    }

    public ActivityMainBinding(androidx.databinding.d_2 bindingComponent, View root) {
        this(bindingComponent, root, r(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 becomes adContainerView and slot 2
        // becomes drawerLayout.
        super(bindingComponent, root, ((View) bindings[3]), ((DrawerLayout) bindings[2]), ((FileItemBindingBase) bindings[4]), ((NavigationView) bindings[5]));
        // All bits are set until p below narrows the flags to 0x2.
        mDirtyFlags = -1L;
        this.drawerLayout.setTag(null);
        ViewDataBinding includedAppBar = this.appBar;
        if (includedAppBar != null) {
            includedAppBar.Q = this;
        }
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        LinearLayout mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key.
        root.setTag(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.dataBinding, this);
        p();
    }

    /**
     * Clears both flag bits without applying any expression of its own, then calls appBar.m().
     */
    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        appBar.m();
    }

    /**
     * Reports pending work if any of its own flags is set, and otherwise defers to the included
     * appBar's o().
     */
    @Override
    public final boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.o()) {
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which is distinct from the 0x1 that s sets for appBar changes, and has appBar do
     * its own p before u() is called.
     */
    @Override
    public final void p() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        appBar.p();
        u();
    }

    /**
     * Only local field 0, cast to the appBar type, with field id 0 counts: it sets bit 0x1 and
     * returns true. Any other pair returns false.
     */
    @Override
    public final boolean s(int localFieldId, int fieldId, Object variable) {
        if (localFieldId != 0) {
            return false;
        }
        FileItemBindingBase AppBar = (FileItemBindingBase) variable;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the lifecycle owner to both this binding and the included appBar.
     */
    @Override
    public final void w(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.w(lifecycle_owner);
        appBar.w(lifecycle_owner);
    }
}
