/*
 * Main drawer screen: onCreate inflates the layout, loads the ad into its container, then init
 * gets MainViewModel, starts its six fetch jobs concurrently on IO, observes its LiveData through
 * handler objects and wires the app bar and drawer. Drawer taps either open another activity or
 * act in place. Sign-out stops WorkerManagerService if it is running, then calls signOutAndRestart
 * off the main thread. signOutAndRestart awaits ThumbDeleteJob, signs out of FirebaseAuth and only
 * then starts MainNavigationCoroutine.
 */
package com.aws.myfirebackupapp.activities

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.aws.myfirebackupapp.background_service.WorkerManagerService
import com.aws.myfirebackupapp.viewModels.MainViewModel
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R
import com.google.android.gms.internal.ads.ej0
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import ads.ContactsRepository
import app.ui.binding.DrawerBaseBinding
import app.ui.handlers.InjectableMainActivity
import app.ui.handlers.ActivityClickHandler
import app.ui.handlers.MainNavigationCoroutine
import app.ui.handlers.MultiCallbackHandler
import app.ui.handlers.ObserverDismissHandler
import app.ui.handlers.FragmentCallbacks
import app.ui.handlers.DataLoadCallbacks
import app.ui.handlers.MultiClickListener
import app.ui.handlers.ThumbDeleteJob
import app.ui.handlers.NavigationClickListener2
import app.ui.handlers.ActivityClickHandler as ViewClickHandler
import app.ui.handlers.MultiTargetCallback
import app.ui.handlers.AuthResultCallbacks
import app.viewmodel.jobs.FetchAllData1
import app.viewmodel.jobs.FetchAllData2
import app.viewmodel.jobs.FetchAllData3
import app.viewmodel.jobs.FetchAllData4
import app.viewmodel.jobs.FetchAllData5
import app.viewmodel.jobs.FetchAllData6
import app.core.LanguageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File

class MainActivity() : InjectableMainActivity(), NavigationView.OnNavigationItemSelectedListener {
    val TAG = "MainTag"
    lateinit var binding: DrawerBaseBinding
    lateinit var viewModel: MainViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before init(), which reads binding.appBar and
        // binding.navigationView; touching the lateinit field earlier would throw.
        binding = DataBindingUtil.setContentView(this, R.layout.naavigation_drawer)
        val adContainerView = findViewById<FrameLayout>(R.id.adContainerView)
        // The FrameLayout is looked up in the layout just inflated, so this call has to follow
        // setContentView.
        ContactsRepository.get().load(this, adContainerView)
        init()
    }


    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Branches that open a screen only assign intent and the single startActivity near the end
        // launches it; branches that act directly leave it null.
        var intent: Intent? = null;

        when (item.itemId) {
            R.id.privacyPolicy -> {
                ej0.k(this)
            }

            R.id.myProfileBtn -> {
                intent = Intent(this, ProfileActivity::class.java)

            }

            R.id.packages -> {
                intent = Intent(this, PackageActivity::class.java)
            }

            R.id.autoBackup -> {
                intent = Intent(this, AutoBackUpActivity::class.java)
            }


            R.id.changeLanguage -> {
                // The language change is shown as a dialog, so intent stays null and the drawer is
                // only closed.
                LanguageDialog.Presenter.showLanguageDialog(this)
            }

            R.id.appLock -> {
                intent = Intent(this, SetAppLockActivity::class.java)
            }

            R.id.rateUs -> {
                // Opens the Play Store listing, falling back to the web page when no store app is present
                val uri = Uri.parse("market://details?id=" + this.packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY keeps the store page out of the back stack, and MULTIPLE_TASK with
                // NEW_DOCUMENT opens it as its own task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                try {
                    startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    // Reached only when no app handles market: URIs; this browser intent is
                    // started by the shared startActivity below.
                    intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + this.packageName)
                    )
                }
            }

            R.id.signOut -> {

                val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Loop through the running services
                var isMyServiceRunning = false
                // Int.MAX_VALUE is passed so the limit cuts off no entry; each running service is
                // matched against WorkerManagerService by class name.
                for (service in activityManager.getRunningServices(Int.MAX_VALUE)) {
                    if (WorkerManagerService::class.java.name == service.service.className) {
                        isMyServiceRunning = true
                        break
                    }
                }
                if (isMyServiceRunning){
                    // The stop is requested before the sign-out coroutine is launched.
                    WorkerManagerService.ServiceStopper.stop(this)
                }
                // This scope is not bound to the activity's lifecycle, so sign-out keeps running
                // after the activity goes away, and the drawer closes without waiting for it.
                CoroutineScope(Dispatchers.IO).launch {
                    signOutAndRestart(this@MainActivity)
                }
            }
        }
        intent?.let { startActivity(it) }
        // Every branch, including item ids not listed above, closes the drawer and returns true,
        // so the selection counts as handled.
        binding.drawerLayout.close()
        return true
    }

    fun init() {
        // ViewModelProvider hands back the same MainViewModel across configuration changes; it
        // must be set before the binding and the jobs below use it.
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        binding.appBar.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // Each fetch job runs in its own coroutine in viewModelScope on IO, so the six run
        // concurrently, none waits for another, and all are cancelled when the view model is
        // cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            (FetchAllData1(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            (FetchAllData2(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            (FetchAllData3(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            (FetchAllData4(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            (FetchAllData5(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            (FetchAllData6(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }

        // With this activity as lifecycle owner, each handler gets updates only while the activity
        // is at least started and is removed when the activity is destroyed.
        viewModel.fileState.observe(this, MultiTargetCallback(0, this))
        viewModel.repository.backupCompleted.observe(this, FragmentCallbacks(0, this))
        viewModel.repository.downloadCompleted.observe(this, AuthResultCallbacks(this))
        viewModel.folderState.observe(this, DataLoadCallbacks(0, this))
        viewModel.titleText.observe(this, MultiCallbackHandler(this, 0))
        viewModel.dismissEvent.observe(this, ObserverDismissHandler(0, this))

        binding.appBar.startIcon.setOnClickListener(MultiClickListener(1, this))
        // Drawer item taps are delivered to onNavigationItemSelected above.
        binding.navigationView.setNavigationItemSelectedListener(this)
        // A null tint list shows the menu icons in their own colors instead of a uniform tint.
        binding.navigationView.itemIconTintList = null
        binding.appBar.endIcon.setOnClickListener(ViewClickHandler(1, this))


    }

    companion object {
        const val defaultFlag = 0
        /**
         * async followed by await makes the Firebase sign-out wait until ThumbDeleteJob has
         * finished on the main dispatcher; MainNavigationCoroutine starts only after the sign-out
         * call returns.
         */
        suspend fun signOutAndRestart(activity: MainActivity) {
            CoroutineScope(Dispatchers.Main).async {
                (ThumbDeleteJob(activity, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }.await()
            FirebaseAuth.getInstance().signOut()
            MainNavigationCoroutine(activity).start()
        }

        @JvmStatic
        fun deleteRecursively(file: File) {
            if (file.isDirectory) {
                val files: Array<File> = file.listFiles()
                for (child in files) {
                    deleteRecursively(child)
                }
            }
            file.delete()
        }
    }

}
