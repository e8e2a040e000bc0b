package observers;

import androidx.lifecycle.Observer;

import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.SelectedFragment;

/**
 * SelectedFragment's connectivity observer: the upload button opens the confirm dialog only while
 * isBackupRunning is true, and warns about the network otherwise.
 */
public final class SelectedObserver implements Observer<Boolean> {
    public final SelectedFragment fragment;

    public SelectedObserver(SelectedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean isConnected) {
        fragment.isBackupRunning = Boolean.TRUE.equals(isConnected);
    }
}
