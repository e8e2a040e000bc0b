package util.pool;

/**
 * The released flag that FactoryPools sets on Poolable objects (Glide's StateVerifier keeps its
 * setter package-private, so it cannot be reached from here).
 */
public final class StateTracker {

    public static final class State {
        public volatile boolean released;
    }
}
