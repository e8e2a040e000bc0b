package com.amplifyframework.devmenu;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;

/**
 * The app's click listener under a library name, several in one by kind. Kind 3: the quick backup
 * screen's images row toggles the images category (1) like the other rows do for theirs.
 * (Kind 1, CloudSelectedFragment's first text, is not written here.)
 */
public final class c_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: {
                QuickBackupFragment fragment = (QuickBackupFragment) target;
                AppCompatCheckBox selectAllImages = fragment.binding.selectAllImages;
                fragment.setCategorySelected(selectAllImages, 1);
            }
        }
    }
}
