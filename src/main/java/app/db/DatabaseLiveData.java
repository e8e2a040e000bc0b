/*
 * Keeps a LiveData value in step with a Room query. The query runs on the database query executor
 * when the value becomes active, and again after invalidateRunnable marks it stale, and each
 * result is posted to observers. Three atomic flags coordinate this without locks: registered
 * makes sure the table observer is added once, needsCompute records that the current value is
 * stale, and computing lets only one thread run the query at a time. The registry's shared set
 * holds this instance only while it has active observers.
 */
package app.db;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DatabaseLiveData<T> extends LiveData<T> {
    public final ObserverRegistry tracker;
    public final AtomicBoolean registered;
    /**
     * Starts true, so the first refresh after activation always runs the query.
     */
    public final AtomicBoolean needsCompute;
    public final AtomicBoolean computing;
    public final RoomDatabase database;
    public final Callable<T> query;
    public final TableObserver observer;
    /**
     * Set to false in the constructor, so every refresh goes to the query executor and never to
     * the transaction executor.
     */
    public final boolean inTransaction;
    public final Runnable refreshRunnable;
    public final Runnable invalidateRunnable;

    @SuppressLint("RestrictedApi")
    public DatabaseLiveData(RoomDatabase roomDatabase, ObserverRegistry observerRegistry, Callable callable, String[] strArr) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        this.needsCompute = atomicBoolean;
        AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
        this.computing = atomicBoolean2;
        this.registered = new AtomicBoolean(false);
        this.refreshRunnable = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                boolean z2;
                AtomicBoolean atomicBoolean3;
                DatabaseLiveData databaseLiveData = DatabaseLiveData.this;
                // Adds the table observer on the first refresh only; later refreshes find the flag
                // already set.
                if (databaseLiveData.registered.compareAndSet(false, true)) {
                    InvalidationTracker invalidationTracker = databaseLiveData.database.getInvalidationTracker();
                    TableObserver tableObserver = databaseLiveData.observer;
                    invalidationTracker.addWeakObserver(tableObserver);
                }
                // Recompute while invalidations keep arriving during a computation
                do {
                    AtomicBoolean atomicBoolean4 = databaseLiveData.computing;
                    boolean compareAndSet = atomicBoolean4.compareAndSet(false, true);
                    atomicBoolean3 = databaseLiveData.needsCompute;
                    z2 = false;
                    if (compareAndSet) {
                        try {
                            Object obj = null;
                            // Drains the stale flag: if an invalidation sets it again while the
                            // query runs, the query runs once more before anything is posted, so
                            // only the newest result is posted.
                            while (atomicBoolean3.compareAndSet(true, false)) {
                                try {
                                    obj = databaseLiveData.query.call();
                                    z2 = true;
                                } catch (Exception e) {
                                    // A failing query is rethrown unchecked; the finally block
                                    // still frees computing, but needsCompute stays false until
                                    // the next invalidation.
                                    throw new RuntimeException("Exception while computing database live data.", e);
                                }
                            }
                            if (z2) {
                                databaseLiveData.postValue(obj);
                            }
                        } finally {
                            atomicBoolean4.set(false);
                        }
                    }
                } while (z2 && atomicBoolean3.get());
            }
        };
        this.invalidateRunnable = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                boolean hasActiveObservers = DatabaseLiveData.this.hasActiveObservers();
                DatabaseLiveData databaseLiveData = DatabaseLiveData.this;
                // Only the false-to-true change schedules work, so several invalidations before a
                // refresh starts cost one refresh; with no active observers the flag simply stays
                // set for onActive to pick up.
                if (databaseLiveData.needsCompute.compareAndSet(false, true)) {
                    if (hasActiveObservers) {
                        (databaseLiveData.inTransaction ? databaseLiveData.database.getTransactionExecutor() : databaseLiveData.database.getQueryExecutor()).execute(databaseLiveData.refreshRunnable);
                    }
                }
            }
        };
        this.database = roomDatabase;
        this.inTransaction = false;
        this.query = callable;
        this.tracker = observerRegistry;
        this.observer = new TableObserver(this, strArr);
    }

    /**
     * Joins the registry's set, then schedules a refresh; the refresh queries only if needsCompute
     * is set, so reactivating with no table change posts nothing new.
     */
    @Override // androidx.lifecycle.LiveData
    public final void onActive() {
        ((Set) this.tracker.observers).add(this);
        (this.inTransaction ? this.database.getTransactionExecutor() : this.database.getQueryExecutor()).execute(this.refreshRunnable);
    }

    /**
     * Leaves the table observer registered; later invalidations only mark the value stale until
     * onActive runs again.
     */
    @Override // androidx.lifecycle.LiveData
    public final void onInactive() {
        ((Set) this.tracker.observers).remove(this);
    }
}
