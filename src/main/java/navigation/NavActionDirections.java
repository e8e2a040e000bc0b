package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

/**
 * The main screen's action to the phone data tabs (AllDataFragment), opened on the page given as
 * "fragmentNum".
 */
public final class NavActionDirections implements NavDirections {
    public final int fragmentNum;

    public NavActionDirections(int fragmentNum) {
        this.fragmentNum = fragmentNum;
    }

    @Override
    public int getActionId() {
        return R.id.navigateToAllDataFragmentFromMainFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentNum", fragmentNum);
        return bundle;
    }
}
