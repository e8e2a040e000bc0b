/*
 * Background thread that sleeps ten seconds and then posts a c_2 of kind 1 carrying the cloud
 * images fragment to the UI thread.
 */
package app.storage.browser;

import android.util.Log;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;

public final class DelayedFetchThread extends Thread {
    public static final int DEFAULT_VALUE = 0;
    public final CloudImagesFragment owner;

    public DelayedFetchThread(CloudImagesFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // Waits ten seconds, then continues on the UI thread.
            Thread.sleep(10000L);
            ThreadUtils.runOnUiThread(new com.amplifyframework.storage.s3.operation.c_2(1, owner));
        } catch (Exception e) {
            Log.e("MyAmplifyAppFetch", "exception " + e.getMessage());
        }
    }
}
