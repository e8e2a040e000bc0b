/*
 * Starts the backup once sign-in is done, choosing by the fragment's auto-refresh flag between a
 * direct backup of the selected items and a foreground service whose status text is observed.
 */
package app.backup.ui

import android.app.Dialog
import android.content.Intent
import androidx.core.content.ContextCompat
import com.amplifyframework.api.aws.auth.c_2
import com.aws.myfirebackupapp.background_service.QuickUploadService
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment

/**
 * Here the upload of the data is starting either a live list backup or a in time backup.
 */

suspend fun uploadStartCoroutine(dialog: Dialog, quickBackupFragment: QuickBackupFragment) {
    // Dismissed first, so the dialog closes on both paths.
    dialog.dismiss()
    if (!quickBackupFragment.isAutoRefresh) {
        // The fragment may have detached during sign-in, and requireContext would then throw, so
        // the backup is skipped.
        if(quickBackupFragment.isAdded){
            val contentResolver = quickBackupFragment.requireContext()
            val contactList = quickBackupFragment.selectedItems
            quickBackupFragment.backupContacts(contentResolver, contactList)
        }
    }else {
        // Bound to the view lifecycle, so observation ends when the fragment's view is destroyed.
        quickBackupFragment.viewModel.repository.uploadStatusText.observe(quickBackupFragment.viewLifecycleOwner, c_2(4,quickBackupFragment))
        val onStartIntent = Intent(quickBackupFragment.requireActivity(), QuickUploadService::class.java)
        ContextCompat.startForegroundService(quickBackupFragment.requireActivity(), onStartIntent)
    }
}
