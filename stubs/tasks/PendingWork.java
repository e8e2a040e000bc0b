// Stand-in for a pending initialisation of the Google Mobile Ads SDK (play-services-ads, not served here).
package tasks;

import java.util.concurrent.Callable;

public interface PendingWork extends Callable<Object> {
}
