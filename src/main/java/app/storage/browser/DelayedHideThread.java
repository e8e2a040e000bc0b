package app.storage.browser;

import android.util.Log;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;

/**
 * Background thread that waits, then hides the VideosFragment's progress indicator.
 */
public final class DelayedHideThread extends Thread {
    public final VideosFragment owner;

    public DelayedHideThread(VideosFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // Waits ten seconds, then hides the progress indicator on the UI thread.
            Thread.sleep(10000L);
            // The view change is posted to the main thread because views must not be touched from
            // this thread.
            ThreadUtils.runOnUiThread(new DeferredRunnable(0, owner));
        } catch (Exception e) {
            Log.d("TAG", "run: " + e.getMessage());
        }
    }
}
