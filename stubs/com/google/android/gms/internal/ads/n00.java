// Stand-in for the IAdapterCreator proxy of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class n00 implements p00 {
    private final IBinder remote;

    public n00(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
