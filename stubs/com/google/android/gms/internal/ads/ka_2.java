// Stand-in for the auth API client of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.firebase_auth_api.of;
import com.google.android.gms.internal.firebase_auth_api.rg;
import com.google.android.gms.internal.firebase_auth_api.th;

public class ka_2 {
    // The backend client its requests go to (an aa.a_2).
    public Object x;

    public static void f(ka_2 client, of callback, rg next, th token, Boolean refreshed, Object extra) {
    }
}
