// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): its transport stream extractor, with the readers by packet id.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

public final class r5_2 {
    public final SparseArray<Object> e = new SparseArray<>();
}
