/*
 * Binds a layout with 25 id-mapped views, assigned to slots 1 to 25 of a 26-slot array by
 * mapBindings. The constructor passes 17 of those views to StorageSpaceBaseBinding in that base's
 * parameter order. Slots 2, 4, 5, 6, 9, 11, 12 and 17 are found but kept by no field. No model
 * data is bound, so the only state is one dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.ui.binding;

import android.view.View;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

public final class StorageScrollBinding extends StorageSpaceBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.cloudBtn, 3);
        // This id comes from the com.karumi.dexter R class rather than the app's own, so slot 4 is
        // filled only when the layout's view carries that id.
        sViewsWithIds.put(com.karumi.dexter.R.id.scrollView, 4);
        sViewsWithIds.put(R.id.scrollLinear, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.totalStorageText, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.view4, 10);
        sViewsWithIds.put(R.id.textView6, 11);
        sViewsWithIds.put(R.id.textView7, 12);
        sViewsWithIds.put(R.id.availableStorageText, 13);
        sViewsWithIds.put(R.id.usedStorageText, 14);
        sViewsWithIds.put(R.id.circularProgressBar, 15);
        sViewsWithIds.put(R.id.progressPercent, 16);
        sViewsWithIds.put(R.id.constraintBtn, 17);
        sViewsWithIds.put(R.id.imagesBtn, 18);
        sViewsWithIds.put(R.id.videosBtn, 19);
        sViewsWithIds.put(R.id.audiosBtn, 20);
        sViewsWithIds.put(R.id.documentsBtn, 21);
        sViewsWithIds.put(R.id.appsBtn, 22);
        sViewsWithIds.put(R.id.othersBtn, 23);
        sViewsWithIds.put(R.id.quickBackUpBtn, 24);
        sViewsWithIds.put(R.id.recentRecyclerView, 25);
    }

    public StorageScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 slots: the root at index 0 plus the 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private StorageScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, slot 22
        // becomes appsButton and slot 3 becomes cloudButton. A cast that does not match the view's
        // real class throws ClassCastException here.
        super(bindingComponent, root,
                (android.widget.LinearLayout) bindings[22],
                (android.widget.LinearLayout) bindings[20],
                (android.widget.TextView) bindings[13],
                (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[15],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.LinearLayout) bindings[21],
                (android.widget.LinearLayout) bindings[18],
                (android.view.View) bindings[1],
                (android.widget.LinearLayout) bindings[23],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[24],
                (androidx.recyclerview.widget.RecyclerView) bindings[25],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[14],
                (android.widget.LinearLayout) bindings[19],
                (android.view.View) bindings[8],
                (android.view.View) bindings[10]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones starting mask with 0x1 and schedules one pass, which only clears
        // it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    // Field change callback; this layout observes no fields
    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        // Nothing is registered as observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Only bit 0x1 is used; the all-ones initial value is overwritten by invalidateAll before any
     * pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
