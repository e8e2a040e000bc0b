// Stand-in for the executors of the Google Mobile Ads SDK (play-services-ads, not served here):
// f runs each task directly on the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class h90 {
    public static final Executor f = Runnable::run;

    private h90() {
    }
}
