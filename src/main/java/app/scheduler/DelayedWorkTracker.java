package app.scheduler;

import runtime.RunnableScheduler;
import work.Logger;

import java.util.HashMap;

/**
 * Pairs the scheduler that runs work with a runnable scheduler used for delay, and keeps the
 * pending runnables in a map.
 */
public final class DelayedWorkTracker {
	public static final String TAG = Logger.tagFor("DelayedWorkTracker");
	public final Scheduler scheduler;
	public final RunnableScheduler runnableScheduler;
	/**
	 * Starts empty; nothing here adds entries or guards concurrent access.
	 */
	public final HashMap runnables;

	public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler runnableScheduler) {
		this.scheduler = scheduler;
		this.runnableScheduler = runnableScheduler;
		this.runnables = new HashMap();
	}
}
