// Stand-in for the flag set of the media player inside the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

import android.util.SparseBooleanArray;

public final class a_2 {
    public final SparseBooleanArray a;

    public a_2(SparseBooleanArray flags) {
        this.a = flags;
    }

    public int a(int index) {
        return a.keyAt(index);
    }
}
