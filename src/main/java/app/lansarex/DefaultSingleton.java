/*
 * Two shared Factory instances that differ only in variant: DEFAULT has 0, while ZERO, built
 * through the int constructor, has 1.
 */
package app.lansarex;

import common.Factory;

public final class DefaultSingleton implements Factory {
    public static final DefaultSingleton ZERO = new DefaultSingleton(0);
    public static final DefaultSingleton DEFAULT = new DefaultSingleton();
    public final int variant;

    public DefaultSingleton() {
        variant = 0;
    }

    public DefaultSingleton(int marker) {
        variant = 1;
    }
}
