// Stand-in for the listener set base of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class zp0 {
    private final Set<Object> listeners;

    public zp0(Set set) {
        this.listeners = new LinkedHashSet<Object>(set);
    }

    public final void e0(yp0 caller) {
        for (Object listener : listeners) {
            caller.c(listener);
        }
    }
}
