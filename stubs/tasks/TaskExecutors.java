// Stand-in for the task executors of the Google Mobile Ads SDK (play-services-ads, not served here).
package tasks;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static Executor executor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
