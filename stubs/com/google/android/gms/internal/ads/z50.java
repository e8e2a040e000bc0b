// Stand-in for the remote rewarded ad loader interface of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import h6.k2_2;

public interface z50 {
    void X2(k2_2 request, p60 callback) throws RemoteException;
}
