package com.amplifyframework.devmenu;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.aws.myfirebackupapp.background_service.DownLoadService;
import com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments.CloudSelectedFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;

/**
 * The app's click listener under a library name, several in one by kind. Kind 1: the cloud
 * selected screen's download button starts DownLoadService for the picked items when the network
 * is up and something is picked. Kind 3: the quick backup screen's images row toggles the images
 * category (1) like the other rows do for theirs.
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
            case 1: {
                CloudSelectedFragment fragment = (CloudSelectedFragment) target;
                if (!fragment.isConnected) {
                    Toast.makeText(fragment.requireContext(), "Check your network connection!", Toast.LENGTH_SHORT).show();
                } else if (fragment.selectedSize == 0L) {
                    Toast.makeText(fragment.requireContext(), "No files selected", Toast.LENGTH_SHORT).show();
                } else {
                    FragmentActivity activity = fragment.requireActivity();
                    ContextCompat.startForegroundService(activity, new Intent(activity, DownLoadService.class));
                }
                break;
            }
            default: {
                QuickBackupFragment fragment = (QuickBackupFragment) target;
                AppCompatCheckBox selectAllImages = fragment.binding.selectAllImages;
                fragment.setCategorySelected(selectAllImages, 1);
            }
        }
    }
}
