// Stand-in for Play asset delivery's extraction result base (asset-delivery is not served here).
package com.google.android.gms.internal.ads;

public class wg2 {
    public final int resultCode;
    public final String details;

    public wg2(int resultCode, String details) {
        this.resultCode = resultCode;
        this.details = details;
    }
}
