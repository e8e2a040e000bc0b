/*
 * A Binder stub for the IAdapterCreator interface. E4 turns an IBinder into a p00, and D4
 * dispatches incoming transactions to the v, J, E and R methods of this object cast to m00. E4
 * returns null for a null binder. It returns the local object when queryLocalInterface yields a
 * p00, and otherwise an n00 wrapping the remote binder.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class o00 extends id implements p00 {
    public o00() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    public static p00 E4(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        if (queryLocalInterface instanceof p00) {
            return (p00) queryLocalInterface;
        }
        return new n00(iBinder);
    }

    @Override
    public final boolean D4(int code, Parcel parcel, Parcel parcel2) {
        // Codes 1 to 4 each read a single name string and write the no-exception header before the
        // result. Codes 1 and 3 reply with an interface, and codes 2 and 4 reply with a boolean.
        if (code == 1) {
            String name = parcel.readString();
            jd.b(parcel);
            IInterface adapter = ((m00) this).v(name);
            parcel2.writeNoException();
            jd.e(parcel2, adapter);
            return true;
        }
        if (code == 2) {
            String name = parcel.readString();
            jd.b(parcel);
            boolean result = ((m00) this).J(name);
            parcel2.writeNoException();
            // The boolean travels as an int: 1 for true, 0 for false.
            parcel2.writeInt(result ? 1 : 0);
            return true;
        }
        if (code == 3) {
            String name = parcel.readString();
            jd.b(parcel);
            IInterface adapter = ((m00) this).E(name);
            parcel2.writeNoException();
            jd.e(parcel2, adapter);
            return true;
        }
        // Any code outside 1 to 4 returns false, so the transaction is left unhandled.
        if (code != 4) {
            return false;
        }
        String name = parcel.readString();
        jd.b(parcel);
        boolean result = ((m00) this).R(name);
        parcel2.writeNoException();
        parcel2.writeInt(result ? 1 : 0);
        return true;
    }
}
