/*
 * Binds the backup settings layout to a SettingsBaseBinding without any binding expressions: the
 * constructor locates the views and hands eleven of them to the superclass, and each rebind only
 * clears the single dirty bit. Nothing is observed, so s reports no change for any field, and this
 * class never writes to a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class BackupSettingsBinding extends SettingsBaseBinding {

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is left for the root
     * LinearLayout, which is found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.linearToolBar, 1);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.autoBackUpBackBtn, 2);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.selectedFilesText, 3);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.imageView15, 4);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.textView29, 5);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.remainingImagesText, 6);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.autoImagesBackupSwitch, 7);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.imageView16, 8);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.textView28, 9);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.remainingVideosText, 10);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.autoVideosBackupSwitch, 11);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.imageView17, 12);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.textView30, 13);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.remainingAudiosText, 14);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.autoAudiosBackupSwitch, 15);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.imageView18, 16);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.textView31, 17);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.remainingDocumentsText, 18);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.autoDocumentsBackupSwitch, 19);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.imageView19, 20);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.textView32, 21);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.remainingAppsText, 22);
        sViewsWithIds.put(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.autoAppsBackupSwitch, 23);
    }

    public BackupSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 24 slots: the root at index 0 plus the 23 ids at indices 1 to 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private BackupSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in slot order; for example, bindings[23] is
        // autoAppsBackupSwitch, bindings[15] is autoAudiosBackupSwitch and bindings[2] is
        // autoBackUpBackBtn, the one ImageView passed.
        super(bindingComponent, root
            , (SwitchMaterial) bindings[23]
            , (SwitchMaterial) bindings[15]
            , (ImageView) bindings[2]
            , (SwitchMaterial) bindings[19]
            , (SwitchMaterial) bindings[7]
            , (SwitchMaterial) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets this binding be retrieved from the root view later.
        root.setTag(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, a pass just clears the pending bit, so
        // hasPendingBindings turns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings pass.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this class sets; this replaces the all-ones start value
            // during construction.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        // No field is ever registered, so every call answers that nothing changed.
        return false;
    }
    // dirty flags
    public long dirtyFlags = 0xffffffffffffffffL;
}
