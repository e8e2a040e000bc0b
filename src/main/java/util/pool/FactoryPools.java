package util.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

public final class FactoryPools {

    public interface ObjectFactory<T> {
        T create();
    }

    public interface ResetCallback<T> {
        void onReset(T object);
    }

    public interface Poolable {
        StateTracker.State getState();
    }

    public static final ResetCallback NOOP_LISTENER = new ResetCallback() {
        @Override
        public void onReset(Object object) {
        }
    };

    /**
     * Wraps a fixed-size pool. It builds objects when the pool is empty and tracks the released
     * flag on Poolable objects.
     */
    public static final class ResettingPool<T> implements Pool<T> {
        public final Pool<T> pool;
        public final ObjectFactory<T> factory;
        public final ResetCallback<T> resetCallback;

        public ResettingPool(SynchronizedPool<T> pool, ObjectFactory<T> factory,
                             ResetCallback<T> resetCallback) {
            this.pool = pool;
            this.factory = factory;
            this.resetCallback = resetCallback;
        }

        @Override
        public T acquire() {
            // An empty pool returns null, and in that case a new object comes from the factory.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Clears released on every handout, whether the object was reused or newly built.
            if (result instanceof Poolable) {
                ((Poolable) (result)).getState().released = false;
            }
            return (T) (result);
        }

        @Override
        public boolean release(T instance) {
            // Marks the object released before the reset callback runs and before it goes back to
            // the pool. The pool's own answer is returned.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getState().released = true;
            }
            resetCallback.onReset(instance);
            return pool.release(instance);
        }
    }

    /**
     * Creates a new pool that builds objects with the factory when it is empty
     * and marks objects that implement {@link FactoryPools.Poolable} as released or in use.
     *
     * @param size    The maximum size of the pool.
     * @param factory The object factory to create objects if required.
     */
    public static <T> ResettingPool<T> create(int size,
                                               ObjectFactory<T> factory) {
        // Uses NOOP_LISTENER, so objects are returned to the pool without being reset.
        return new ResettingPool<T>(new SynchronizedPool<T>(size), factory,
                NOOP_LISTENER);
    }

    private static final String TAG = "FactoryPools";
}
