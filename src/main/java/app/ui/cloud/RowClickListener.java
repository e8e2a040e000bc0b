package app.ui.cloud;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

/**
 * Cloud screen's first category row: opens the cloud tabs on page 0 ("fragmentNum" 0), as the
 * other rows open theirs with 2 to 5.
 */
public final class RowClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final View rootView;

    public RowClickListener(Fragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentNum", 0);
        Navigation.findNavController(rootView).navigate(R.id.navigateToAllCloudFragmentFromCloudFragment, bundle);
    }
}
