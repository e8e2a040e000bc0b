package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

/**
 * The cloud screen's action to the cloud data tabs (AllCloudFragment), opened on the page given as
 * "fragmentNum".
 */
public final class CloudDirections implements NavDirections {
    public final int fragmentNum;

    public CloudDirections(int fragmentNum) {
        this.fragmentNum = fragmentNum;
    }

    @Override
    public int getActionId() {
        return R.id.navigateToAllCloudFragmentFromCloudFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentNum", fragmentNum);
        return bundle;
    }
}
