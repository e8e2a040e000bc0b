package app.backup.ui

import com.amazonaws.mobile.client.AWSMobileClient
import com.amplifyframework.core.Amplify
import app.core.SignInCallback
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GetTokenResult

/**
 *Here we completing the firebase sign in
 *so we need to sign in federated for amplify
 */
suspend fun federatedSignInCoroutine(authInstance: Task<GetTokenResult>) {

    // Reading result throws if the token task has not finished successfully.
    val tokenID = authInstance.result.token.toString()

    val awsMobileClient: AWSMobileClient =
        Amplify.Auth.getPlugin("awsCognitoAuthPlugin").escapeHatch as AWSMobileClient
    // The issuer string must match the provider name configured for the identity pool, or the
    // federated login is refused.
    awsMobileClient.federatedSignIn(
        "securetoken.google.com/YOUR_FIREBASE_PROJECT_ID",
        tokenID, SignInCallback()
    )

}
