/*
 * Begins an automatic backup. When a Firebase user is signed in, it requests that user's ID token,
 * sends the result to FirebaseTokenListener and sends failures to UiCallback. With no user, it
 * only logs.
 */
package app.backup.coroutines

import android.util.Log
import app.db.UiCallback
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker
import com.google.firebase.auth.FirebaseAuth

fun AnotherAutoBackUpWorker.doWorkCoroutine() {
    Log.d(logTag, "callGetBothImageList: auto backup called ");
    val auth = FirebaseAuth.getInstance()
    var userId: String? = ""
    auth.currentUser?.let { currentUser ->
        userId = if (currentUser.isAnonymous) {
            currentUser.uid
        } else {
            currentUser.email
        }
        Log.d(logTag, "callGetBothImageList: user is not null ")
        val tokenTask = currentUser.getIdToken(false)
        tokenTask.addOnCompleteListener(FirebaseTokenListener(this@doWorkCoroutine, userId))
        tokenTask.addOnFailureListener(UiCallback(4, this@doWorkCoroutine))
    } ?: run {
        Log.d(logTag, "callGetBothImageList: user is  null ")
    }
}
