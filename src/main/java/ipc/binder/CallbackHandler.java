/*
 * Handler subclass that only forwards its constructors, binding it to a Looper and optionally a
 * Handler.Callback.
 */
package ipc.binder;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {

	public CallbackHandler(Looper looper) {
		super(looper);
	}

	public CallbackHandler(Looper looper, Handler.Callback callback) {
		super(looper, callback);
	}
}
