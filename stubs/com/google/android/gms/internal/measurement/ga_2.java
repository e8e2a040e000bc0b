// Stand-in for a flag of the measurement SDK (play-services-measurement, not served here):
// x.zza().c() reads the flag, which is off here.
package com.google.android.gms.internal.measurement;

public final class ga_2 {
    public static final ga_2 x = new ga_2();

    public ga_2 zza() {
        return this;
    }

    public Object c() {
        return Boolean.FALSE;
    }
}
