// Stand-in for the IAdapterCreator interface of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface p00 extends IInterface {
}
