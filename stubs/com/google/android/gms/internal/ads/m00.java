// Stand-in for the mediation adapter creator of the Google Mobile Ads SDK (play-services-ads, not served here); no mediation adapters are bundled here.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public final class m00 extends o00 {
    public IInterface v(String className) {
        return null;
    }

    public boolean J(String className) {
        return false;
    }

    public IInterface E(String className) {
        return null;
    }

    public boolean R(String className) {
        return false;
    }
}
