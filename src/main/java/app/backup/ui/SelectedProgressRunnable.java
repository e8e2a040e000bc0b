/*
 * Runnable that shows the selected-files progress layout and sets the bar and the text to the
 * current item out of max. index is zero-based, so one is added for display: index 2 with max 5
 * gives progress 3 and the text "3/5". It changes views, so it has to run on the main thread.
 */
package app.backup.ui;

import android.view.View;

import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.SelectedFragment;

import app.ui.binding.SelectedFragmentBinding;

public final class SelectedProgressRunnable implements Runnable {
    public final int max;
    public final SelectedFragment fragment;
    public final int index;

    public SelectedProgressRunnable(SelectedFragment fragment, int max, int index) {
        this.fragment = fragment;
        this.max = max;
        this.index = index;
    }

    @Override
    public final void run() {
        int initialCount = SelectedFragment.initialCount;
        SelectedFragment fragment = this.fragment;

        SelectedFragmentBinding selectedFragmentBinding = fragment.binding;

        selectedFragmentBinding.progressLayout.setVisibility(View.VISIBLE);

        SelectedFragmentBinding selectedFragmentBinding1 = fragment.binding;
        // Max is set before progress because ProgressBar clamps progress to the current max;
        // setting progress first could cut the value short.
        selectedFragmentBinding1.progressBar.setMax(this.max);
        SelectedFragmentBinding selectedFragmentBinding2 = fragment.binding;

        selectedFragmentBinding2.progressBar.setProgress(this.index + 1);

        // The last item, index max-1, shows "max/max", for example "5/5".
        String messageString = (this.index + 1) + "/" + this.max;

        SelectedFragmentBinding selectedFragmentBinding3 = fragment.binding;
        selectedFragmentBinding3.progressText.setText(messageString);
    }
}
