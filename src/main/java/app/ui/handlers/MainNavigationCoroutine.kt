package app.ui.handlers

import android.content.Intent
import com.aws.myfirebackupapp.activities.MainActivity
import com.aws.myfirebackupapp.activities.StartActivity

class MainNavigationCoroutine(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // Delegates entirely to the companion helper, passing this handler's activity.
        MainActivity.signOutAndRestart(activity)
    }

    // The restart after sign-out: the start screen in a task of its own, the main screen closed.
    fun start() {
        activity.startActivity(Intent(activity, StartActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }
}
