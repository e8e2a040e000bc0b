package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseBinderProxy;
import binder.ParcelWriter;
import remote.RemoteHandle;
import remote.RemoteWrapper;
import reply.ReplyReader;

/**
 * Transaction codes here are separate from those of the first loader interface; code 2 is not the
 * same call in both.
 */
public final class DynamiteLoaderV2Proxy extends BaseBinderProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final RemoteHandle createModule(RemoteWrapper wrapper, String name, int value, RemoteWrapper extraWrapper) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelWriter.writeInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(value);
        ParcelWriter.writeInterface(parcel, extraWrapper);
        // Transaction code 2.
        return ReplyReader.readHandle(transactForReply(parcel, 2));
    }

    public final RemoteHandle createModuleWithCache(RemoteWrapper wrapper, String name, int value, RemoteWrapper extraWrapper) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelWriter.writeInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(value);
        ParcelWriter.writeInterface(parcel, extraWrapper);
        // Transaction code 3; arguments are laid out the same as createModule.
        return ReplyReader.readHandle(transactForReply(parcel, 3));
    }
}
