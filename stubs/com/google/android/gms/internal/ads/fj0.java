// Stand-in for a small callback of the Google Mobile Ads SDK (play-services-ads, not served here)
// that tells its cases apart by the kind given to its constructor.
package com.google.android.gms.internal.ads;

public final class fj0 {
    public final int kind;

    public fj0(int kind) {
        this.kind = kind;
    }
}
