/*
 * Runnable that logs the work id, then hands its WorkSpec to the tracker's Scheduler; each
 * instance carries one spec bound to one tracker.
 */
package app.scheduler;

import androidx.work.Logger;

import androidx.work.impl.model.WorkSpec;

public final class DelayedWorkRunnable implements Runnable {
	public final DelayedWorkTracker tracker;
	public final WorkSpec workSpec;

	public DelayedWorkRunnable(DelayedWorkTracker delayedWorkTracker, WorkSpec workSpec) {
		this.tracker = delayedWorkTracker;
		this.workSpec = workSpec;
	}

	@Override
	public final void run() {
		Logger.get().debug(DelayedWorkTracker.TAG, String.format("Scheduling work %s", new Object[]{this.workSpec.id}));
		this.tracker.scheduler.schedule(this.workSpec);
	}
}
