package app.upload

import android.util.Log
import com.google.firebase.auth.GetTokenResult
import com.amazonaws.mobile.client.AWSMobileClient
import com.amplifyframework.api.graphql.GraphQLResponse
import com.amplifyframework.auth.AuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.BackupAppTable
import com.aws.myfirebackupapp.background_service.QuickUploadService
import app.model.BackupItem
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.OnCompleteListener
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails

/**
 * Completion listener for the token request; on success it signs the user into Cognito with that
 * token and hands the table and pending items to SignInCallback.
 */
class TokenTaskListener(
    private val backUpTable: GraphQLResponse<*>,
    private val service: QuickUploadService,
    private val items: MutableList<BackupItem>
) : OnCompleteListener<GetTokenResult> {
    override fun onComplete(completedTask: Task<GetTokenResult>) {
        if (completedTask.isSuccessful) {
            Log.d(
                service.tag,
                "checkIfCloudStorageAvailable: firebase token received ${completedTask.result.token != null}"
            )
            val token = completedTask.result.token.toString()
            // The response data is cast, not checked; anything other than a BackupAppTable throws
            // ClassCastException here.
            val table = backUpTable.data as BackupAppTable
            Log.d(service.tag, "signInUser: called")
            val authPlugin =
                Amplify.Auth.getPlugin("awsCognitoAuthPlugin") as AuthPlugin<*>
            // Exchange the token for Cognito credentials through the plugin's underlying client.
            (authPlugin.escapeHatch as AWSMobileClient).federatedSignIn(
                "securetoken.google.com/drive-backup--cloud-storage",
                token,
                SignInCallback(service, table, items) as Callback<UserStateDetails>
            )
        } else {
            // A failed task is assumed to carry an exception; a null one throws from the !! here.
            Log.e(service.tag, "checkIfCloudStorageAvailable: ${completedTask.exception!!.message}")
        }
    }
}
