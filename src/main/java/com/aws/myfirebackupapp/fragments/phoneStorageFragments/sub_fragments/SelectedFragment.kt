/*
 * Shows the user's current selection and turns selected contacts into an uploaded backup.
 * onCreateView inflates the data-bound layout, binds it to a MainViewModel held in the activity's
 * store, and wires click listeners and LiveData observers that receive this fragment.
 * backupContacts writes the chosen contacts to a timestamped VCF file and waits for that export to
 * finish. It then calls uploadBlock on the main thread, which adds the file to the shared
 * selection and starts UploadService. Export progress comes back through setProgress, which hands
 * UI updates to the main thread.
 */
package com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.aws.myfirebackupapp.viewModels.MainViewModel
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R
import app.ui.binding.SelectedFragmentBinding
import app.ui.handlers.ActionClickListener4
import app.ui.handlers.LiveDataObserver as DataObserver
import app.ui.handlers.NavigationClickListener2
import app.ui.handlers.FragmentObserver as StateObserver
import core.LocaleListInterface as ApplicationStateLiveData
import app.core.ContactsExporter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.progress.ProgressWindow
import app.model.ContactItem
import observers.SelectedObserver
import app.backup.ui.SelectedProgressRunnable

class SelectedFragment : Fragment(), ProgressWindow {
    companion object {
        const val initialCount = 0
    }

    lateinit var binding: SelectedFragmentBinding


    /**
     * Store, extras and factory all come from the activity, so every fragment of that activity
     * resolving MainViewModel this way gets the same instance; first access through viewModel
     * needs the fragment to be attached.
     */
    val viewModelLazy: Lazy<MainViewModel> = createViewModelLazy(
        MainViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    var rootView: View? = null
    @JvmField var isBackupRunning = false
    @JvmField var isConnected = false


    val viewModel: MainViewModel
        get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_selected, container, false)


        rootView = binding.root
        val application: Application = requireActivity().application

        // A new state LiveData is created for each view, and observing it with viewLifecycleOwner
        // drops the observer when this view is destroyed.
        ApplicationStateLiveData(application).observe(viewLifecycleOwner, StateObserver(4, this))



        binding.setViewModel(viewModel)
        // Binding expressions only react to LiveData changes in the view model once a lifecycle
        // owner is set.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.selectedText.isSelected = true
        val m = NavigationClickListener2(4, this)
        binding.navigationButton.setOnClickListener(m)

        val n = ActionClickListener4(5, this)
        binding.actionButton.setOnClickListener(n)

        viewModel.portState.observe(viewLifecycleOwner, DataObserver(3, this))


        viewModel.selectionState.observe(viewLifecycleOwner, SelectedObserver(this))

        return rootView!!
    }

    /**
     * The exporter can call this off the main thread, so the view update is posted through the
     * activity; requireActivity throws if the fragment has already detached.
     */
    override fun setProgress(currentFileIndex: Int, totalFiles: Int) {
        // Update the UI on the main thread
        requireActivity().runOnUiThread(SelectedProgressRunnable(this, totalFiles, currentFileIndex))
    }

    /**
     * Separate from the parameter of the same name in backupContacts, which is what that method
     * actually exports.
     */
    @JvmField val selectedItems = ArrayList<ContactItem>()


    suspend fun backupContacts(applicationContext: Context, selectedItems: ArrayList<ContactItem>) {
        val directCacheDir = File(applicationContext.getExternalFilesDir("Contacts").toString())
        val date = Date()
        // Only the time of day goes into the name: a backup at 14:05:09 writes
        // ContactsBackup14_05_09.vcf, and a backup at the same second on another day reuses that
        // name.
        val currentTime: String = SimpleDateFormat("HH_mm_ss").format(date)

        println("Current time: $currentTime")
        val fileName = "ContactsBackup$currentTime.vcf"

        // Must match the name passed to exportContacts, since the upload reads this path rather
        // than a value returned by the exporter.
        val file = File(directCacheDir, "" + fileName)

        val contactsExporter = ContactsExporter()
        // Use the ContactsExporter to create the VCF file
        val backupTask = CoroutineScope(Dispatchers.Main).async {
            ContactsExporter.exportContacts(applicationContext, fileName, selectedItems, this@SelectedFragment)
        }
        // Suspends until exportContacts returns, so the file is written before its length and
        // timestamp are read in uploadBlock.
        backupTask.await()

        // Continue with the created file on the main thread
        withContext(Dispatchers.Main) {

            // Running on Dispatchers.Main is what lets uploadBlock call setValue on the selection
            // LiveData, which must happen on the main thread.
            uploadBlock(file, applicationContext, this@SelectedFragment)
        }

    }

    /**
     * After the contacts file is written: adds it to the shared selection as a Contacts item (once)
     * and starts the upload service, as the quick backup's ContactsBackupSuspendLambda does.
     */
    fun uploadBlock(file: File, context: Context, fragment: SelectedFragment) {
        // Size and modification time are read from the file on disk when this runs and are stored
        // as strings.
        val item = app.model.BackupItem(file.name, file.absolutePath, "Contacts", file.length().toString(),
            file.lastModified().toString(), null, true, app.core.AccountUtils.getUserEmail(context))
        val selectedData = fragment.viewModel.repository.selectedData
        val items = selectedData.selectedFiles
        // Uses BackupItem equality, so an equal item already present neither changes the count nor
        // adds its size a second time.
        if (!items.contains(item)) {
            items.add(item)
            selectedData.selectedDataSize += item.size.toLong()
            selectedData.selectedCount++
        }
        selectedData.updateSelectionText()
        // For example, a count of 3 is shown as "(3)".
        selectedData.selectedCountText.setValue("(" + selectedData.selectedCount + ")")
        selectedData.selectedFilesLiveData.setValue(items)
        val activity = fragment.requireActivity()
        val intent = android.content.Intent(activity, com.aws.myfirebackupapp.background_service.UploadService::class.java)
        intent.putExtra("inputExtra", item.size)
        // Starts UploadService as a foreground service, passing the new item's size in the
        // "inputExtra" extra.
        androidx.core.content.ContextCompat.startForegroundService(activity, intent)
    }

}
