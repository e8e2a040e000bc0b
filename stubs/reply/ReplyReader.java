// Stand-in for the reply reading of Play services' generated binder proxies (not served here).
package reply;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ReplyReader {
    private ReplyReader() {}

    /** Reads the object wrapper the remote side wrote into the reply, then recycles the reply. */
    public static IObjectWrapper readHandle(Parcel reply) {
        IObjectWrapper handle = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }
}
