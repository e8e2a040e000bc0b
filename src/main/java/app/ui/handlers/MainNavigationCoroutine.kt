package app.ui.handlers

import android.content.Intent
import com.aws.myfirebackupapp.activities.MainActivity
import com.aws.myfirebackupapp.activities.StartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainNavigationCoroutine(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // Back on the main thread, the app starts again at the start screen and the main screen closes.
        withContext(Dispatchers.Main) {
        activity.startActivity(Intent(activity, StartActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            activity.finish()
        }
    }
}
