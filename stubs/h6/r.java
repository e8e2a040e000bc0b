// Stand-in for the client singletons (flag values) of the Google Mobile Ads SDK (play-services-ads, not served here).
package h6;

import com.google.android.gms.internal.ads.iq;

public final class r {
    public static final r d = new r();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(iq flag) {
            return flag.d();
        }
    }
}
