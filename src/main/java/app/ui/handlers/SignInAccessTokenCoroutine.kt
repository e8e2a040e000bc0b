/*
 * Saves the signed-in user's name and photo URL, throwing if no user is signed in; a missing value
 * is saved as the text "null".
 */
package app.ui.handlers

import com.aws.myfirebackupapp.activities.SignInActivity

class SignInAccessTokenCoroutine(private val activity: SignInActivity) {
    suspend operator fun invoke() {
        activity.dataStoreRepository.setAccountName(activity.mAuth.currentUser!!.displayName.toString())
        activity.dataStoreRepository.setAccountPhotoUrl(activity.mAuth.currentUser!!.photoUrl.toString())
    }
}
