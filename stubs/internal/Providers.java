// Stand-in for Play asset delivery's provider helpers (asset-delivery is not served here).
package internal;

public final class Providers {
    private Providers() {}

    /** A Lazy that asks the provider once, on its first get. */
    public static Lazy lazy(Provider provider) {
        return new Lazy() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = provider.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
