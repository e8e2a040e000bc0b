package app.compat;

import android.content.Context;
import android.os.UserManager;

import androidx.appcompat.widget.v_2;

public final class UserUnlockChecker {
	/**
	 * Asks the platform UserManager whether the current user has unlocked storage since boot.
	 */
	public static boolean isUnlocked(Context context) {
		return ((UserManager) v_2.e(context)).isUserUnlocked();
	}
}
