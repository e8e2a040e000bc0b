// Stand-in for Play asset delivery's tagged logger (asset-delivery is not served here).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class nq0 {
    public final String tag;

    public nq0(String tag, int unused) {
        this.tag = tag;
    }

    public void b(int priority, String format, Object[] args) {
        Log.println(priority, tag, String.format(format, args));
    }

    public void a(String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public void error(String format, Throwable error, Object... args) {
        Log.e(tag, String.format(format, args), error);
    }
}
