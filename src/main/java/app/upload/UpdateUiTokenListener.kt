package app.upload

import android.util.Log
import com.google.firebase.auth.GetTokenResult
import com.amazonaws.mobile.client.AWSMobileClient
import com.amplifyframework.api.graphql.GraphQLResponse
import com.amplifyframework.auth.AuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.BackupAppTable
import com.aws.myfirebackupapp.background_service.UploadService
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.OnCompleteListener

/**
 * Completion listener for the token request; on success it signs the user into Cognito with that
 * token and passes the table to SignInCallback2.
 */
class UpdateUiTokenListener(
    private val service: UploadService,
    private val backUpTable: GraphQLResponse<*>
) : OnCompleteListener<GetTokenResult> {
    override fun onComplete(completedTask: Task<GetTokenResult>) {
        if (completedTask.isSuccessful) {
            Log.e(
                service.logTag,
                "updateUI: token received ${completedTask.result.token != null}"
            )
            val token = completedTask.result.token.toString()
            // The response data is cast, not checked; anything other than a BackupAppTable throws
            // ClassCastException here.
            val table = backUpTable.data as BackupAppTable
            val authPlugin = Amplify.Auth.getPlugin("awsCognitoAuthPlugin") as AuthPlugin<*>
            // Exchange the token for Cognito credentials through the plugin's underlying client.
            (authPlugin.escapeHatch as AWSMobileClient).federatedSignIn(
                "securetoken.google.com/drive-backup--cloud-storage",
                token,
                SignInCallback2(service, table)
            )
        } else {
            // A failed task is assumed to carry an exception; a null one throws from the !! here.
            Log.e(service.logTag, "updateUI: ${completedTask.exception!!.message}")
        }
    }
}
