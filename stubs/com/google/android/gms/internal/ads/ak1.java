// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): the settings of an ad load; a is handed to the web view.
package com.google.android.gms.internal.ads;

public class ak1 {
    public Object a;
}
