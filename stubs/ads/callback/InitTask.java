// Stand-in for the background initialisation task of the Google Mobile Ads SDK (play-services-ads, not served here): it stores the work's result as the adapter's primary and then opens its latch.
package ads.callback;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import tasks.PendingWork;

public final class InitTask implements Callable<Object> {
    private final SparseCallbackAdapter adapter;
    private final PendingWork work;

    public InitTask(SparseCallbackAdapter adapter, PendingWork work) {
        this.adapter = adapter;
        this.work = work;
    }

    @Override
    public Object call() throws Exception {
        try {
            adapter.primary = work.call();
        } finally {
            ((CountDownLatch) adapter.secondary).countDown();
        }
        return null;
    }
}
