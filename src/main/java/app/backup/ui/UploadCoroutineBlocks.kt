package app.backup.ui

import android.app.Dialog
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.SelectedFragment
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GetTokenResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The quick backup's coroutine body as the listeners launch it: federated sign-in with the token
 * task, then the upload start (prepareUploadCoroutine).
 */
class PrepareUploadCoroutine(
    private val task: Task<*>,
    private val dialog: Dialog,
    private val fragment: QuickBackupFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        prepareUploadCoroutine(task as Task<GetTokenResult>, dialog, fragment)
}

/** The selected-items backup's coroutine body as its dialog launches it (selectedUploadCoroutine). */
class SelectedUploadCoroutine(
    private val fragment: SelectedFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selectedUploadCoroutine(fragment)
}
