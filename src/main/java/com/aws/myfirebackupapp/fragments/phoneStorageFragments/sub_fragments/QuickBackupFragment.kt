/*
 * Drives the quick-backup screen, where whole categories of device files and contacts are picked
 * and uploaded. onCreateView inflates the binding, launches the folder, storage, category,
 * summary, selection and status jobs on the shared view model's scope, and attaches numbered click
 * handlers and observers that receive this fragment. setCategorySelected adds a category to the
 * repository selection or removes it again. backupContacts exports the chosen contacts to a .vcf
 * file and only then runs the contacts backup step. setProgress is the ProgressWindow callback
 * that shows the export's progress. scanJob holds the running export so onDetach can cancel it.
 */
package com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.amplifyframework.devmenu.c_2
import com.aws.myfirebackupapp.viewModels.MainViewModel
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R
import app.ui.binding.BackupActivityBinding
import app.ui.handlers.ActionClickListener2
import app.ui.handlers.ActionClickListener3
import app.ui.handlers.ButtonClickHandler
import app.ui.handlers.ClickHandler
import app.ui.handlers.DialogClickHandler
import app.ui.handlers.DispatchClickListener
import app.ui.handlers.MultiCallbackHandler
import app.ui.handlers.NavigationClickListener
import app.ui.handlers.ObserverDismissHandler
import app.storage.browser.FragmentResultObserver
import core.LocaleListInterface as AppCoreHelper
import app.core.ContactsExporter
import app.model.ContactItem
import app.datastore.flows.Repository
import app.scan.SelectionState as SelectedData
import app.backup.ui.ContactsBackupSuspendLambda
import app.backup.ui.CreateVcfSuspendLambda
import jobs.runCategoryJob
import jobs.runFolderJob
import jobs.runSelectionJob
import jobs.runStatusJob
import jobs.runStorageJob
import jobs.runSummaryJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.progress.ProgressWindow
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class QuickBackupFragment: Fragment(), ProgressWindow {

    lateinit var binding: BackupActivityBinding
    private var rootView: View? = null
    @JvmField var isAutoRefresh: Boolean = true
    /**
     * Scoped to the activity, so this view model and its repository are shared with the activity
     * and the other fragments it hosts.
     */
    val viewModel: MainViewModel by activityViewModels()
    @JvmField var isSelectAll:Boolean = false
    @JvmField var isFirstLoad: Boolean = true
    @JvmField val selectedItems = ArrayList<ContactItem>()
    /**
     * The pending VCF export started by backupContacts; kept so onDetach can cancel it.
     */
    private var scanJob: Deferred<Unit>? = null
    @JvmField val logTag:String = "quickTag"
    /** The same list and tag under the names the list observers use. */
    @JvmField val contactList = selectedItems
    @JvmField val tag = logTag
    companion object {
        const val DEFAULT_FLAG=0
        const val COMPANION_ID = 0
    }

    /**
     * Writes the chosen contacts to a .vcf file under the app's external "Contacts" folder, then
     * hands that file to ContactsBackupSuspendLambda.
     */
    suspend fun backupContacts(context: Context, selectedImageList: ArrayList<ContactItem>) {
        val localFolderPath = context.getExternalFilesDir("Contacts").toString()
        val localFolder = File(localFolderPath)
        val currentTime = Date()
        // The file name carries only hour, minute and second in the default time zone. At 14:05:09
        // the file is ContactsBackup14_05_09.vcf.
        val formattedTime =
            SimpleDateFormat("HH_mm_ss").format(currentTime)
        val getTimeMessage = "Current time: $formattedTime"
        println(getTimeMessage)

        val vcfFileName = "ContactsBackup$formattedTime.vcf"
        val vcfFile = File(localFolder, vcfFileName)
        val vcfBackup = ContactsExporter()
        // The export runs in a fresh main-thread scope that is not bound to the fragment's
        // lifecycle; storing the Deferred is what lets onDetach cancel it.
        scanJob =  CoroutineScope(Dispatchers.Main).async {
            (CreateVcfSuspendLambda(vcfBackup,context,vcfFileName,selectedImageList,this@QuickBackupFragment,null) as suspend CoroutineScope.() -> Unit)(this)
        }

        // await suspends until the export finishes. It rethrows if the export failed or was
        // cancelled, so the backup step below runs only after a completed export.
        scanJob!!.await()
        // ContactsBackupSuspendLambda runs on the main thread only after the export has finished, so it
        // always sees the complete file.
        withContext(Dispatchers.Main) {
            (ContactsBackupSuspendLambda(vcfFile,context,this@QuickBackupFragment,null) as suspend CoroutineScope.() -> Unit)(this)
        }

    }

    /**
     * Treats progress as zero-based: progress 0 with max 10 shows "1/10" with the bar at 1. Each
     * call launches on the main thread, so it may be called from any thread.
     */
    override fun setProgress(progress: Int, max: Int) {

        CoroutineScope(Dispatchers.Main).launch {

            binding.vcfProgressLayout.visibility = View.VISIBLE
            binding.vcfProgressBar.max = max
            binding.vcfProgressBar.progress = progress.plus(1)
            binding.vcfProgressText.text = "${progress.plus(1)}/$max"
        }

    }
    
    /**
     * Checking a box adds the whole category through the repository; unchecking removes that
     * category's items and size from the selection and clears its selected flag.
     */
    // The documents and apps boxes' listeners (ButtonClickHandler kind 5, DispatchClickListener
    // kind 4) call setCategorySelected under these names.
    fun selectAll(selectBox: AppCompatCheckBox, category: Int) = setCategorySelected(selectBox, category)
    fun toggleSelectAll(selectBox: AppCompatCheckBox, category: Int) = setCategorySelected(selectBox, category)

    /**
     * Shared body of selectAll and toggleSelectAll. The checked state of the box at the time of
     * the call decides between adding and removing.
     */
    fun setCategorySelected(selectBox: AppCompatCheckBox, category: Int) {
        if (selectBox.isChecked) {
            viewModel.repository.updateSelection(category)
        } else {
            val repositoryObject: Repository = viewModel.repository
            val selectedDataObject: SelectedData = repositoryObject.selectedData
            // Drop the category's items from the selection, then clear its checked state
            val isCategorySelected = when (category) {
                1 -> {
                    val source = repositoryObject.imagesFetcher
                    if (source.items.isEmpty()) return
                    selectedDataObject.removeSelectedFiles(source.items, source.imagesBytes)
                    source.enabled
                }
                2 -> {
                    val source = repositoryObject.videosFetcher
                    if (source.items.isEmpty()) return
                    // For example, unchecking category 2 removes every video item and subtracts
                    // videosBytes through removeSelectedFiles, then posts false to
                    // videosFetcher.enabled.
                    selectedDataObject.removeSelectedFiles(source.items, source.videosBytes)
                    source.enabled
                }
                3 -> {
                    val source = repositoryObject.audiosFetcher
                    if (source.items.isEmpty()) return
                    selectedDataObject.removeSelectedFiles(source.items, source.audioBytes)
                    source.enabled
                }
                4 -> {
                    val source = repositoryObject.documentsFetcher
                    if (source.items.isEmpty()) return
                    selectedDataObject.removeSelectedFiles(source.items, source.documentsBytes)
                    source.enabled
                }
                5 -> {
                    val source = repositoryObject.appsFetcher
                    if (source.items.isEmpty()) return
                    selectedDataObject.removeSelectedFiles(source.items, source.appsBytes)
                    source.enabled
                }
                6 -> {
                    val source = repositoryObject.contactsFetcher
                    if (source.items.isEmpty()) return
                    // Contacts are kept in their own list rather than with the files, so they are
                    // removed there directly. The contact count is set to 0 instead of being
                    // reduced, and the new list is posted to observers.
                    val selectedContacts = selectedDataObject.selectedContacts
                    selectedContacts.removeAll(source.items.toSet())
                    selectedDataObject.selectedContactsCount = 0L
                    selectedDataObject.updateSelectionText()
                    selectedDataObject.selectedContactsLiveData.postValue(selectedContacts)
                    source.enabled
                }
                else -> return
            }
            // postValue is used, so the update is queued to the main thread and this method can
            // also run off it.
            isCategorySelected.postValue(false)
        }
    }
    /** The connectivity flag as the contacts lambda reads it. */
    fun isSelectAll(): Boolean = isSelectAll

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // view itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_quick_backup, container, /* attachToParent=*/ false
        )
        rootView = binding.root

        val messageObserver = FragmentResultObserver(this@QuickBackupFragment, 1)
        val application = requireActivity().application
        AppCoreHelper(application).observe(viewLifecycleOwner, messageObserver)
        binding.viewModel = viewModel
        // The binding's lifecycle owner and view model let layout expressions follow the view
        // model's live values.
        binding.lifecycleOwner = this
        // These jobs run on the view model's scope on the IO dispatcher. They outlive this view
        // and are cancelled only when the activity-scoped view model is cleared, so every new view
        // launches another set.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runFolderJob(viewModel)}

        viewModel.viewModelScope.launch(Dispatchers.IO) { runStorageJob(viewModel)
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) { runCategoryJob(viewModel)
        }

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runSummaryJob(viewModel)
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) { runSelectionJob(viewModel) }

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runStatusJob(viewModel)
        }
        viewModel.deviceName.setValue("not_show_toolbar")

        // Each category row gets its own handler object built with an integer and this fragment.
        binding.imagesLayout.setOnClickListener(c_2(this, 3))

        binding.videosLayout.setOnClickListener(ClickHandler(3,this))
        binding.audiosLayout.setOnClickListener(DialogClickHandler(this,2))
        binding.documentsLayout.setOnClickListener(ButtonClickHandler(5,this))
        binding.appsLayout.setOnClickListener(DispatchClickListener(4,this))
        binding.contactsLayout.setOnClickListener(NavigationClickListener(3,this))

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // they never touch a stale binding.
        viewModel.keyState.observe(viewLifecycleOwner, MultiCallbackHandler(this,5))
        viewModel.portState.observe(viewLifecycleOwner, ObserverDismissHandler(2,this))

        binding.uploadButton.setOnClickListener(ActionClickListener2(4,this))
        binding.backButton.setOnClickListener(ActionClickListener3(2,this))

        // rootView was set from the binding just above, so the assertion holds.
        return rootView!!
    }

    override fun onDetach() {
        super.onDetach()
        // Cancelling makes a pending await in backupContacts throw CancellationException, so the
        // contacts backup step after the export does not run.
        scanJob?.cancel()
    }
}
