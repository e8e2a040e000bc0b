/*
 * Passes each p() call to zp0's e0 with an action that calls p() on a listener cast to qo0.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class oo0 extends zp0 implements qo0 {
    public oo0(Set set) {
        super(set);
    }

    @Override
    public final void p() {
        e0(listener -> ((qo0) listener).p());
    }
}
