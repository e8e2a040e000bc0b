// Stand-in for the background executors of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class p80 {
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
}
