/*
 * A client-side binder proxy for IDynamiteLoader. Each method fills a fresh request parcel with
 * its arguments in a fixed order, sends it under a numeric transaction code, and reads one
 * IObjectWrapper handle from the reply. The remote side reads fields by position, so the write
 * order and the code must both match the service, or the call reads the wrong data. A
 * RemoteException from the transaction reaches the caller.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zzc;
import ipc.binder.RemoteProxy;
import reply.ReplyReader;

public final class DynamiteLoaderProxy extends RemoteProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final IObjectWrapper loadModule(IObjectWrapper wrapper, String name, int value) throws RemoteException {
        Parcel parcel = newRequestParcel();
        zzc.zze(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(value);
        return ReplyReader.readHandle(transactAndRead(parcel, 4));
    }

    /**
     * The boolean goes over the wire as an int, 1 or 0, followed by the long.
     */
    public final IObjectWrapper loadModuleWithFlag(IObjectWrapper wrapper, String name, boolean flag, long extra) throws RemoteException {
        Parcel parcel = newRequestParcel();
        zzc.zze(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(extra);
        return ReplyReader.readHandle(transactAndRead(parcel, 7));
    }

    public final IObjectWrapper createModule(IObjectWrapper wrapper, String name, int value) throws RemoteException {
        Parcel parcel = newRequestParcel();
        zzc.zze(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(value);
        return ReplyReader.readHandle(transactAndRead(parcel, 2));
    }

    /**
     * Same fields as createModule, plus a second wrapper written last; it is sent under a
     * different code.
     */
    public final IObjectWrapper createModuleWithCache(IObjectWrapper wrapper, String name, int value, IObjectWrapper extraWrapper) throws RemoteException {
        Parcel parcel = newRequestParcel();
        zzc.zze(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(value);
        zzc.zze(parcel, extraWrapper);
        return ReplyReader.readHandle(transactAndRead(parcel, 8));
    }
}
