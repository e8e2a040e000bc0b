// Stand-in for Play asset delivery's remote call task (asset-delivery is not served here).
package internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class RemoteTask implements Runnable {
    public final TaskCompletionSource task;

    public RemoteTask(TaskCompletionSource task) {
        this.task = task;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (task != null) {
                task.trySetException(e);
            }
        }
    }
}
