/*
 * Binds the storage overview layout, which groups its views by media type: images, videos, audios
 * and documents each take five consecutive slots, followed by a final group. Only the five divider
 * views reach FiveViewBinding, and the other slots are not kept. Dirty tracking works as in
 * PasscodeBinding: p() sets the flag at construction and l() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

public final class StorageOverviewBinding extends FiveViewBinding {
    /**
     * Images use slots 2 to 6 and videos use slots 7 to 11, so the divider of group n sits at slot
     * 5n minus 2, which gives 3, 8, 13, 18 and 23.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textView, 1);
        sparseIntArray.put(R.id.openImagesFragment, 2);
        sparseIntArray.put(R.id.view1, 3);
        sparseIntArray.put(R.id.textView1, 4);
        sparseIntArray.put(R.id.numOfImagesText, 5);
        sparseIntArray.put(R.id.totalSizeOfImages, 6);
        sparseIntArray.put(R.id.openVideosFragment, 7);
        sparseIntArray.put(R.id.view2, 8);
        sparseIntArray.put(R.id.textView2, 9);
        sparseIntArray.put(R.id.numOfVideosText, 10);
        sparseIntArray.put(R.id.totalSizeOfVideos, 11);
        sparseIntArray.put(R.id.openAudiosFragment, 12);
        sparseIntArray.put(R.id.view3, 13);
        sparseIntArray.put(R.id.textView3, 14);
        sparseIntArray.put(R.id.numOfAudiosText, 15);
        sparseIntArray.put(R.id.totalSizeOfAudios, 16);
        sparseIntArray.put(R.id.openDocumentsFragment, 17);
        sparseIntArray.put(R.id.view4, 18);
        sparseIntArray.put(R.id.textView4, 19);
        sparseIntArray.put(R.id.numOfDocumentsText, 20);
        sparseIntArray.put(R.id.totalSizeDocsText, 21);
        sparseIntArray.put(R.id.constraintLayout5, 22);
        sparseIntArray.put(R.id.view5, 23);
        sparseIntArray.put(R.id.textView5, 24);
        sparseIntArray.put(R.id.textView5_1, 25);
    }

    public long mDirtyFlags;

    public StorageOverviewBinding(d_2 bindingComponent, View root) {
        // 26 is the 25 mapped ids plus slot 0 for the root ConstraintLayout.
        this(bindingComponent, root, (Object[])ViewDataBinding.r(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private StorageOverviewBinding(d_2 bindingComponent, View root, Object[] bindings) {
        // view1 to view5 become the first to fifth dividers, in FiveViewBinding's positional
        // order.
        super(bindingComponent, root, (View)bindings[3], (View)bindings[8], (View)bindings[13], (View)bindings[18], (View)bindings[23]);
        // -1 sets every bit, but p() below overwrites it with 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.p();
    }

    // Clears the pending-binding flag.
    @Override
    public final void l() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public final boolean o() {
        // The lock guards the long flag here just as it does on writes.
        synchronized(this) {
        return this.mDirtyFlags != 0L;
    }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void p() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.u();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object obj) {
        // Returning false for any arguments means no observed field change ever marks this binding
        // dirty.
        return false;
    }
}
