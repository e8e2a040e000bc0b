/*
 * A client-side binder proxy for IDynamiteLoaderV2. Both methods write the same four fields in the
 * same order, two wrappers around a string and an int, and read back one IObjectWrapper handle.
 * Only the transaction code differs, and that code alone selects which remote method handles the
 * call.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zzc;
import ipc.binder.RemoteProxy;
import reply.ReplyReader;

public final class DynamiteLoaderV2Proxy extends RemoteProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper createModule(IObjectWrapper wrapper, String name, int value, IObjectWrapper extraWrapper) throws RemoteException {
        Parcel parcel = newRequestParcel();
        zzc.zze(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(value);
        zzc.zze(parcel, extraWrapper);
        return ReplyReader.readHandle(transactAndRead(parcel, 2));
    }

    /**
     * Its parcel is identical to createModule's; only code 3 instead of 2 tells the service apart.
     */
    public final IObjectWrapper createModuleWithCache(IObjectWrapper wrapper, String name, int value, IObjectWrapper extraWrapper) throws RemoteException {
        Parcel parcel = newRequestParcel();
        zzc.zze(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(value);
        zzc.zze(parcel, extraWrapper);
        return ReplyReader.readHandle(transactAndRead(parcel, 3));
    }
}
