package app.backup.ui

import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.SelectedFragment

/**
 * Backs up the items selected in the fragment.
 */
suspend fun selectedUploadCoroutine(selectedFragment: SelectedFragment) {

    // Throws if the fragment is not attached; callers must check first.
    val contentResolver = selectedFragment.requireContext()
    val contactList = selectedFragment.selectedItems
    selectedFragment.backupContacts(contentResolver, contactList)


}
