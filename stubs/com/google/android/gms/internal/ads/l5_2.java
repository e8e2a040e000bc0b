// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): a reader that gathers a table section and hands it on.
package com.google.android.gms.internal.ads;

public final class l5_2 {
    public final Object reader;

    public l5_2(Object reader) {
        this.reader = reader;
    }
}
