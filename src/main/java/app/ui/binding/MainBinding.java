/*
 * Binds a layout whose title text both shows and edits MainViewModel.deviceName. Construction maps
 * views into six slots, passes the two images, the title ConstraintLayout and the title TextView
 * to FileItemBindingBase, then schedules a full pass with invalidateAll. executeBindings reads
 * deviceName, registers it as observed local field 0 and passes its value with the title view to
 * w0.d_2.a. A change reported for that field sets flag 0x1 through s. Edits in the title run
 * textAttrChanged, which stores the text back when both model and LiveData exist. All three dirty
 * bits are read and written under the instance lock.
 */
package app.ui.binding;

import android.view.View;

import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

public final class MainBinding extends FileItemBindingBase {

    /**
     * Slot 1 is not in this table, so mapBindings fills it from the title view's binding tag
     * rather than from an id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleConstraintLayout, 2);
        sViewsWithIds.put(R.id.drawerOpen, 3);
        sViewsWithIds.put(R.id.openPackagesActivity, 4);
        sViewsWithIds.put(R.id.fragmentContainerView, 5);
    }

    // Writes the edited title text back into viewModel.deviceName
    public final androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // The text is read first; the null checks below only decide whether it is stored.
            java.lang.String callbackArg_0 = titleText.getText().toString();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MainViewModel viewModel = mViewModel;
            // viewModel.deviceName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceName = null;
            // viewModel.deviceName != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;

            // With no view model set yet, the edit is dropped rather than kept for later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDeviceName = viewModel.deviceName;

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {

                    viewModelDeviceName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the tagged title text and the four ids in the table; slot 5 is
        // mapped but not passed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the title view's binding tag now that it has been mapped to slot 1.
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only by a full invalidation; executeBindings uses it to attach
                // textAttrChanged, so the listener is set up on the first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x2 is added, so the next pass refreshes the title value without attaching the
            // text listener again.
            mDirtyFlags |= 0x2L;
        }
        f();
        super.requestRebind();
    }

    // Field change callback for the observed LiveData fields
    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the deviceName LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceName, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the title value stale, and returning true tells the base class a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock keeps flags raised during this pass
            // for the next one instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceNameGetValue = null;
        MainViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceName = null;

        // Mask 0x7 covers all three flags, so any of them refreshes the title. For example,
        // setViewModel gives 0x2: 0x2 & 0x7 = 2, so deviceName is read, but 0x2 & 0x4 = 0, so the
        // listener step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.deviceName;
                }
                // Called even when deviceName is null, so moving to no model, or to a model
                // without it, stops observing the previous LiveData.
                updateLiveDataRegistration(0, viewModelDeviceName);


                // With no model or no LiveData the value stays null, and null is what the title
                // receives.
                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.getValue()
                    viewModelDeviceNameGetValue = viewModelDeviceName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            w0.d_2.a(this.titleText, viewModelDeviceNameGetValue);
        }
        // Only invalidateAll sets 0x4, and the constructor calls it, so the listener is attached
        // at startup rather than on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            w0.d_2.b(this.titleText, textAttrChanged);
        }
    }
    /**
     * Starts as all ones, but invalidateAll in the constructor resets it to 0x4 before any pass
     * runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
