// Stand-in for a flag of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

public final class iq {
    private final Object value;

    public iq(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
