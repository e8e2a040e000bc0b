// Stand-in for Glide's StateVerifier (served, but its setter is package-private there): the
// released flag that FactoryPools sets on Poolable objects.
package util.pool;

public final class StateTracker {

    public static final class State {
        public volatile boolean released;
    }
}
