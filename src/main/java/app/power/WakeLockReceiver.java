/*
 * Abstract receiver with static state shared across all subclasses: a counter starting at 1 and
 * int-keyed wake locks.
 */
package app.power;

import android.content.BroadcastReceiver;
import android.os.PowerManager;
import android.util.SparseArray;

@Deprecated
public abstract class WakeLockReceiver extends BroadcastReceiver {
	public static int lockCounter = 1;
	public static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<>();
}
