// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): the timestamp adjuster of its bundled media extractor.
package com.google.android.gms.internal.ads;

public class r71 {
}
