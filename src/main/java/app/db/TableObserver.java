package app.db;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.InvalidationTracker;

import java.util.Set;

/** Tells its live data, on the main thread, that one of the watched tables changed. */
public final class TableObserver extends InvalidationTracker.Observer {
    public final DatabaseLiveData<?> liveData;

    public TableObserver(DatabaseLiveData<?> liveData, String[] tables) {
        super(tables);
        this.liveData = liveData;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        ArchTaskExecutor.getInstance().executeOnMainThread(liveData.invalidateRunnable);
    }
}
