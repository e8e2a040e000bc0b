// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): an owner of pending task sources guarded by a lock.
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

public final class ls1 {
    public final Object f = new Object();
    public final Set<Object> e = new HashSet<>();
}
