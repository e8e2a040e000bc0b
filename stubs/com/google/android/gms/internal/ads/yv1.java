// Stand-in for the ImmutableList of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.List;

public final class yv1 extends AbstractList<Object> {
    private final Object[] items;

    yv1(List<Object> items) {
        this.items = items.toArray();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
