/*
 * Binds a layout with 22 id-mapped views, read into a 23-slot array, to
 * BackupSettingsLayoutBinding, and passes 15 of them in that base constructor's order. Against
 * StorageScrollBinding's table it adds a phoneBtn id and lacks the scroll, scrollLinear,
 * quick-backup and recent-list ids, so shared ids sit at different slot numbers. No model values
 * are bound, and one dirty flag tracks whether a pass is pending.
 */
package app.ui.binding;

import android.view.View;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

public final class StorageSpaceBinding2 extends BackupSettingsLayoutBinding {

    /**
     * Slot numbers here are not interchangeable with StorageScrollBinding's, for example cloudBtn
     * is 4 here and 3 there.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.phoneBtn, 3);
        sViewsWithIds.put(R.id.cloudBtn, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.totalStorageText, 6);
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.textView5, 8);
        sViewsWithIds.put(R.id.view4, 9);
        sViewsWithIds.put(R.id.textView6, 10);
        sViewsWithIds.put(R.id.textView7, 11);
        sViewsWithIds.put(R.id.availableStorageText, 12);
        sViewsWithIds.put(R.id.usedStorageText, 13);
        sViewsWithIds.put(R.id.circularProgressBar, 14);
        sViewsWithIds.put(R.id.progressPercent, 15);
        sViewsWithIds.put(R.id.constraintBtn, 16);
        sViewsWithIds.put(R.id.imagesBtn, 17);
        sViewsWithIds.put(R.id.videosBtn, 18);
        sViewsWithIds.put(R.id.audiosBtn, 19);
        sViewsWithIds.put(R.id.documentsBtn, 20);
        sViewsWithIds.put(R.id.appsBtn, 21);
        sViewsWithIds.put(R.id.othersBtn, 22);
    }

    public StorageSpaceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root at index 0 plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private StorageSpaceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: slot 3, the phoneBtn id, comes right after slot 22,
        // and slot 4, the cloudBtn id, is not passed on.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets a later lookup of the root view return this binding instead of creating another.
        root.setTag(R.id.dataBinding, this);
        // Resets the all-ones starting mask to 0x1 so a first, value-free pass is scheduled.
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
        // Returns false since nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    /**
     * Bit 0x1 is the only flag; it is nonzero from construction until the first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
