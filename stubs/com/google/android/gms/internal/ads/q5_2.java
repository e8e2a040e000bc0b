// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): the program map reader of one packet id.
package com.google.android.gms.internal.ads;

public final class q5_2 {
    public final r5_2 owner;
    public final int pid;

    public q5_2(r5_2 owner, int pid) {
        this.owner = owner;
        this.pid = pid;
    }
}
