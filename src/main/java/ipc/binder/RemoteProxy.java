/*
 * Client side of a Binder interface. newRequestParcel starts a request with the interface token,
 * and transactAndRead sends it with a code and returns the reply after rethrowing any exception
 * the remote side wrote.
 */
package ipc.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
	public final IBinder remote;
	public final String descriptor;

	public RemoteProxy(IBinder remote, String descriptor) {
		this.remote = remote;
		this.descriptor = descriptor;
	}

	/**
	 * The data parcel is always recycled here. The returned reply belongs to the caller, who must
	 * recycle it.
	 */
	public final Parcel transactAndRead( Parcel data,  int code) throws RemoteException {
		Parcel result = Parcel.obtain();

		try {
			// Flags 0 make the call synchronous, so it waits for the reply.
			this.remote.transact(code, data, result, 0);
			// readException rethrows an exception that the remote side wrote into the reply.
			result.readException();
		} catch (RuntimeException e) {
			result.recycle();
			throw e;
		} finally {
			data.recycle();
		}
		return result;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	public final Parcel newRequestParcel() {
		Parcel parcel = Parcel.obtain();
		String descriptor = this.descriptor;
		parcel.writeInterfaceToken(descriptor);
		return parcel;
	}
}
