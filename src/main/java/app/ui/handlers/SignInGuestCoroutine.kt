/*
 * Saves a fixed guest name and the noPhoto value in place of a signed-in account's name and photo
 * URL.
 */
package app.ui.handlers

import com.aws.myfirebackupapp.activities.SignInActivity

class SignInGuestCoroutine(private val activity: SignInActivity) {
    suspend operator fun invoke() {
        activity.dataStoreRepository.setAccountName("Guest User")
        activity.dataStoreRepository.setAccountPhotoUrl("noPhoto")
    }
}
