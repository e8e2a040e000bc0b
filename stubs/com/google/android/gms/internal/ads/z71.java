// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): an ad load error with its code.
package com.google.android.gms.internal.ads;

public class z71 extends Exception {
    public final int code;

    public z71(int code, String message) {
        super(message);
        this.code = code;
    }
}
