// Stand-in for the Binder stub base of the Google Mobile Ads SDK (play-services-ads, not served here).
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class id extends Binder implements IInterface {
    public id(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return D4(code, data, reply);
    }

    public abstract boolean D4(int code, Parcel data, Parcel reply) throws RemoteException;
}
