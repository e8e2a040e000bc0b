// Stand-in for the request parcel factory of the Google Mobile Ads SDK (play-services-ads, not served here).
package h6;

import android.content.Context;

public final class b4_2 {
    public static k2_2 a(Context context, k2_2 request) {
        return request;
    }
}
