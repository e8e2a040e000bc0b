// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): a reader of one table section of a transport stream.
package com.google.android.gms.internal.ads;

public interface k5_2 {
    void a(r71 adjuster, ts2 output, u5_2 idGenerator);

    void d(l31 section);
}
