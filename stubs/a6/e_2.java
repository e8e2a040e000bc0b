// Stand-in for AdRequest of the Google Mobile Ads SDK (play-services-ads, not served here).
package a6;

import h6.k2_2;

public final class e_2 {
    public final k2_2 a = new k2_2();
}
