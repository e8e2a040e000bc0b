/*
 * Holds the Scheduler that DelayedWorkRunnable calls back into, a RunnableScheduler, and a
 * runnables map that starts empty.
 */
package app.scheduler;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
	/**
	 * Also used as the log tag by DelayedWorkRunnable.
	 */
	public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
	public final Scheduler scheduler;
	public final RunnableScheduler runnableScheduler;
	public final HashMap runnables;

	public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler runnableScheduler) {
		this.scheduler = scheduler;
		this.runnableScheduler = runnableScheduler;
		this.runnables = new HashMap();
	}
}
