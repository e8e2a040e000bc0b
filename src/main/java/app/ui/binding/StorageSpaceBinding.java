/*
 * Turns a layout whose top view is a ConstraintLayout into typed view references. A static table
 * maps eight view ids to array slots. The constructor passes that table and the count 9 to
 * ViewDataBinding.r and hands slots 5, 1, 7, 6 and 4 to the base class. A single dirty word,
 * guarded by the instance lock, tracks pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

public final class StorageSpaceBinding extends StorageSpaceBindingBase {
  /**
   * Indices start at 1 because the constructor reads slot 0 as the ConstraintLayout. Slots 2, 3
   * and 8 are mapped but never handed to the base class.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include2, 1);
    sViewsWithIds.put(R.id.textView8, 2);
    sViewsWithIds.put(R.id.textView9, 3);
    sViewsWithIds.put(R.id.startingProgressBar, 4);
    sViewsWithIds.put(R.id.getStartedBtn, 5);
    sViewsWithIds.put(R.id.selectLanguageText, 6);
    sViewsWithIds.put(R.id.privacyPolicyText, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
  }

  /**
   * Starts with every bit set (-1). p() sets it to 1 and l() sets it to 0, so o() is true between
   * those calls.
   */
  public long mDirtyFlags = -1L;

  public StorageSpaceBinding(d_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private StorageSpaceBinding(d_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[5], (View) bindings[1],
        (TextView) bindings[7],
        (TextView) bindings[6], (ProgressBar) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding tag id.
    root.setTag(R.id.dataBinding, this);
    p();
  }

  @Override
  public final boolean o() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void p() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    u();
  }

  @Override
  public final boolean s(int i, int i1, Object o) {
    return false;
  }

  @Override
  public final void l() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
