/*
 * Exchanges a completed Firebase ID token for an AWS federated sign-in. On success, it passes the
 * token to the Cognito plugin's AWSMobileClient, and UserStateCallback receives the outcome along
 * with the worker and user id. An unsuccessful task is ignored here, because the failure listener
 * attached beside this one reports it.
 */
package app.backup.coroutines

import android.util.Log
import com.amazonaws.mobile.client.AWSMobileClient
import com.amplifyframework.auth.AuthPlugin
import com.amplifyframework.core.Amplify
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GetTokenResult

class FirebaseTokenListener(
    val worker: AnotherAutoBackUpWorker,
    val userId: String?
) : OnCompleteListener<GetTokenResult> {

    override fun onComplete(
        task: Task<GetTokenResult>
    ) {
        worker.run {
            if (task.isSuccessful) {
                Log.d(logTag, "callGetBothImageList: firebase token generated ")
                val firebaseToken = task.result.token

                Log.e(logTag, "firebaseToken: received")
                // This cast and the escape-hatch cast below throw ClassCastException if the plugin
                // or its escape hatch has another type.
                val cognitoAuthPlugin = Amplify.Auth.getPlugin("awsCognitoAuthPlugin") as AuthPlugin<*>
                Log.d(logTag, "cognitoAuthPlugin: ${cognitoAuthPlugin.currentUser}")

                (cognitoAuthPlugin.escapeHatch as AWSMobileClient).federatedSignIn("securetoken.google.com/your-firebase-project-id", firebaseToken.toString(), UserStateCallback(this@run, this@FirebaseTokenListener.userId))
            }
        }
    }
}
