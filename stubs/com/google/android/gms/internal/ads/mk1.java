// Stand-in for the ad error factory of the Google Mobile Ads SDK (play-services-ads, not served here):
// d(code, message, cause) builds the error passed to a failed-load listener.
package com.google.android.gms.internal.ads;

public final class mk1 {
    public final int code;
    public final String message;
    public final Object cause;

    private mk1(int code, String message, Object cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public static mk1 d(int code, String message, Object cause) {
        return new mk1(code, message, cause);
    }
}
