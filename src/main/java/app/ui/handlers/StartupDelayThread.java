/*
 * Waits one second on its own thread, then posts work for the activity to the UI thread; an
 * exception from the sleep or the post is only logged under the activity's tag.
 */
package app.ui.handlers;

import android.util.Log;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.aws.myfirebackupapp.activities.MainActivity;

public final class StartupDelayThread extends Thread {
    public static final int DEFAULT_VALUE = 0;
    public final MainActivity activity;

    public StartupDelayThread(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        try {
            // Sleeping here keeps the one-second delay off the UI thread.
            Thread.sleep(1000L);
            ThreadUtils.runOnUiThread(new androidx.activity.g_2(1, activity));
        } catch (Exception e) {
            Log.d(activity.tag, "run: " + e.getMessage());
        }
    }
}
