// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): the callback of an auth API call, holding the handlers it reports to.
package com.google.android.gms.internal.ads;

public class ps0 {
    public final Object first;
    public final Object second;
    public final int kind;

    public ps0(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
