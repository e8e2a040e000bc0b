package app.backup.ui

import android.app.Dialog
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GetTokenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**

 *Main function that starts the upload process.
 *Firstly it federates sign in for amplify and then goes to the @uploadStartCoroutine.
 **/

suspend fun prepareUploadCoroutine(
    authInstance: Task<GetTokenResult>,
    dialog: Dialog,
    quickBackupFragment: QuickBackupFragment
){
    // Sign-in runs on the IO dispatcher in its own scope, so cancelling the caller does not cancel
    // it; join below is the only link back.
    val federatedSignInJob = CoroutineScope(Dispatchers.IO).launch {
        federatedSignInCoroutine(authInstance)
    }
    federatedSignInJob.join()//waiting for federated sign in to finish before uploading
    // Switching to Main is needed because the next step dismisses a dialog and touches fragment
    // views.
    withContext(Dispatchers.Main) {
        uploadStartCoroutine(dialog, quickBackupFragment)
    }
}
