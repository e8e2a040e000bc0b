package com.amplifyframework.devmenu;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener shared by several screens and dispatched on kind: kind 2 closes the dialog it
 * was given (the start screen's no-internet dialog).
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                ((Dialog) target).dismiss();
                break;
            case 3:
                // The cloud tabs' "selected" text opens the picked items' screen.
                androidx.navigation.fragment.NavHostFragment.findNavController((androidx.fragment.app.Fragment) target)
                        .navigate(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.id.navigateToCloudSelectedFragmentFromAllCloudFragment);
                break;
            default:
                break;
        }
    }
}
