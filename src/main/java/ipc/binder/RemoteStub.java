/*
 * Server side of a Binder interface. The constructor attaches this object under the descriptor, so
 * in-process lookups get it directly. onTransact checks the interface token on user-range codes
 * and hands calls to handleTransaction, which subclasses override. The base version handles
 * nothing and returns false.
 */
package ipc.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

	public RemoteStub(String descriptor) {
		String interfaceDescriptor = descriptor;
		this.attachInterface(this, interfaceDescriptor);
	}

	public boolean handleTransaction(int code, Parcel data, Parcel result) {
		return false;
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact( int code,  Parcel data,  Parcel result,  int flags) throws RemoteException {
		boolean retVal = false;
		// Codes above the user range go to the system handler first
		if (code > 16777215) {
			retVal = super.onTransact(code, data, result, flags);
		} else {
			String descriptor = this.getInterfaceDescriptor();
			// enforceInterface throws SecurityException when the caller's token differs from this
			// descriptor.
			data.enforceInterface(descriptor);
		}
		// If the system handler returns false, the code still reaches handleTransaction, with no
		// interface check.
		return retVal ?true : handleTransaction(code, data, result);
	}

}
