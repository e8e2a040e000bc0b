/*
 * Reports whether the context's user is unlocked, using the UserManager system service.
 */
package app.compat;

import android.content.Context;
import android.os.UserManager;


public final class UserUnlockChecker {
	public static boolean isUnlocked(Context context) {
		return ((UserManager) context.getSystemService(UserManager.class)).isUserUnlocked();
	}
}
