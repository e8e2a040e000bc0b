// Stand-in for the ImmutableList builder of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class xu1 {
    private final List<Object> items = new ArrayList<>();

    public xu1 q(Object item) {
        items.add(item);
        return this;
    }

    public yv1 t() {
        return new yv1(items);
    }
}
