package app.ui.handlers

import com.aws.myfirebackupapp.activities.MainActivity

class MainNavigationCoroutine(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // Delegates entirely to the companion helper, passing this handler's activity.
        MainActivity.signOutAndRestart(activity)
    }
}
