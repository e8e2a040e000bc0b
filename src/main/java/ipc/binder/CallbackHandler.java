package ipc.binder;

import android.os.Handler;
import android.os.Looper;

import d7.d1_2;

/**
 * Dispatches messages on the thread of the given looper.
 */
public class CallbackHandler extends Handler {

	public CallbackHandler(Looper looper) {
		super(looper);
	}

	public CallbackHandler(Looper looper, d1_2 callback) {
		super(looper, callback);
	}
}
