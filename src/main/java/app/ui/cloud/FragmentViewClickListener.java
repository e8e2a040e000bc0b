package app.ui.cloud;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

/**
 * Cloud screen's second category row: kind 0 opens the cloud tabs on page 1 ("fragmentNum" 1),
 * the page after the one RowClickListener opens.
 */
public final class FragmentViewClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;
    public final View rootView;

    public FragmentViewClickListener(Fragment fragment, int kind, View rootView) {
        this.fragment = fragment;
        this.kind = kind;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentNum", kind + 1);
        Navigation.findNavController(rootView).navigate(R.id.navigateToAllCloudFragmentFromCloudFragment, bundle);
    }
}
