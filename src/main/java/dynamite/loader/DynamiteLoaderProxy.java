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
 * Each method writes arguments in the exact order the remote loader reads them, then sends its own
 * transaction code; changing the order or a code breaks the call.
 */
public final class DynamiteLoaderProxy extends BaseBinderProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final RemoteHandle loadModule(RemoteWrapper wrapper, String name, int value) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelWriter.writeInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(value);
        // Transaction code 4.
        return ReplyReader.readHandle(transactForReply(parcel, 4));
    }

    public final RemoteHandle loadModuleWithFlag(RemoteWrapper wrapper, String name, boolean flag, long extra) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelWriter.writeInterface(parcel, wrapper);
        parcel.writeString(name);
        // The boolean crosses the binder as an int, 1 for true and 0 for false.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(extra);
        // Transaction code 7.
        return ReplyReader.readHandle(transactForReply(parcel, 7));
    }

    public final RemoteHandle createModule(RemoteWrapper wrapper, String name, int value) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelWriter.writeInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(value);
        // Transaction code 2; same arguments as loadModule but a different remote call.
        return ReplyReader.readHandle(transactForReply(parcel, 2));
    }

    public final RemoteHandle createModuleWithCache(RemoteWrapper wrapper, String name, int value, RemoteWrapper extraWrapper) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelWriter.writeInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(value);
        // The second interface is written last, after the int.
        ParcelWriter.writeInterface(parcel, extraWrapper);
        // Transaction code 8.
        return ReplyReader.readHandle(transactForReply(parcel, 8));
    }
}
