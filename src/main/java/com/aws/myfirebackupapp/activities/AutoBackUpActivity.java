/*
 * Settings screen for automatic backup of five categories: images, videos, audios, documents and
 * apps. onCreate inflates new_activityauto_backup and calls init. For each category, init sets the
 * switch from the stored AccountUtils flag, attaches a click listener built from this activity,
 * and observes MainViewModel.queryCount for the stored user email and that category with an
 * observer built from this activity. MainViewModel comes lazily from viewModelLazy, which is wired
 * with the three AutoBackUpActivity$ producers. scheduleAutoBackup starts WorkerManagerService as
 * a foreground service unless a scan of running services finds it already active.
 */
package com.aws.myfirebackupapp.activities;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.SettingsBaseBinding;

import app.db.UiCallback;

import com.aws.myfirebackupapp.background_service.WorkerManagerService;
import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import app.ui.handlers.ActionClickListener4;
import app.ui.handlers.ButtonClickHandler;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.FragmentObserver;
import app.ui.handlers.InjectableAutoBackUpActivity;
import app.ui.handlers.NavigationClickListener2;
import app.ui.handlers.ResultListener;
import app.ui.handlers.ButtonClickListener;
import app.ui.handlers.ClickHandler2;
import app.ui.handlers.UploadCountObserver;
import app.ui.handlers.LiveDataObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.scan.AudioLoader;
import app.scan.DocumentsLoader;
import app.scan.ImagesLoader;
import app.scan.InstalledAppsLoader;
import app.scan.VideosLoader;

import app.core.AccountUtils;

public final class AutoBackUpActivity extends InjectableAutoBackUpActivity {
    public static final int defaultCode;
    /**
     * This class's methods neither assign nor read the loader fields.
     */
    public ImagesLoader imagesLoader;
    public VideosLoader videosLoader;
    public AudioLoader audioLoader;
    public DocumentsLoader documentsLoader;
    public InstalledAppsLoader appsLoader;
    // The names the count observers of this screen use for the loaders above; the injector sets
    // both names to the same loader.
    public ImagesLoader fetchImagesFromStorage;
    public VideosLoader fetchVideosFromStorage;
    public AudioLoader storageHelper;
    public DocumentsLoader fetchDocumentsFromStorage;
    public InstalledAppsLoader fileScanner;

    /**
     * Log tag string; logTag holds the same String object, so changing this literal changes both.
     */
    public final String tag = "AutoActTag";
    // The same tag and index under the names the switch listeners and observers use.
    public final String logTag = tag;
    public static final int DEFAULT_INDEX = 0;
    /**
     * ViewModelLazy takes the model class, then the store producer ($b), the factory producer ($a)
     * and the extras producer ($c). None of them runs until getValue is first called. Calling
     * getMainViewModel before the activity is attached to its application makes getViewModelStore
     * throw IllegalStateException.
     */
    public final ViewModelLazy<MainViewModel> viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainViewModel.class), new AutoBackUpActivity$b(this), new AutoBackUpActivity$a(this), new AutoBackUpActivity$c(this));
    public SettingsBaseBinding binding;

    static {
        defaultCode = 0;
    }

    /**
     * After the first call, every call returns the same cached instance, so the five queryCount
     * calls in init share one MainViewModel.
     */
    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Expects binding to be set. For each category the order is: read the stored flag, set the
     * switch, attach the click listener, then start observing the count. Each nested branch throws
     * UninitializedPropertyAccessException naming "binding" when it sees null; the branches only
     * read binding, so a null binding is caught by the first check.
     */
    public final void init() {
        SettingsBaseBinding imagesSwitchBinding = this.binding;
        if (imagesSwitchBinding != null) {
            // The flag comes back as a boxed Boolean. A null value stops init with
            // NullPointerException from the check, before booleanValue would unbox it.
            Boolean showIsAutoBackupImagesAllowed = AccountUtils.getAutoImagesEnabled(this);
            Intrinsics.checkNotNullExpressionValue(showIsAutoBackupImagesAllowed, "showIsAutoBackupImagesAllowed(this)");
            // setChecked changes the switch state without a click, so restoring the stored flag
            // never fires the click listener attached next; only user taps do.
            imagesSwitchBinding.imagesSwitch.setChecked(showIsAutoBackupImagesAllowed.booleanValue());
            SettingsBaseBinding imagesClickBinding = this.binding;
            if (imagesClickBinding != null) {
                imagesClickBinding.imagesSwitch.setOnClickListener(new ClickHandler(0, this));
                MainViewModel imagesModel = getMainViewModel();
                String imagesUserEmail = AccountUtils.getUserEmail(this);
                Intrinsics.checkNotNullExpressionValue(imagesUserEmail, "showUserEmail(this@AutoBackUpActivity)");
                // Observing with this activity as LifecycleOwner means the observer receives
                // values only while the activity is at least started, and it is removed when the
                // activity is destroyed.
                imagesModel.queryCount(imagesUserEmail, "Images").observe(this, new UiCallback(1, this));
                SettingsBaseBinding videosSwitchBinding = this.binding;
                if (videosSwitchBinding != null) {
                    Boolean showIsAutoBackupVideosAllowed = AccountUtils.getAutoVideosEnabled(this);
                    Intrinsics.checkNotNullExpressionValue(showIsAutoBackupVideosAllowed, "showIsAutoBackupVideosAllowed(this)");
                    videosSwitchBinding.videosSwitch.setChecked(showIsAutoBackupVideosAllowed.booleanValue());
                    SettingsBaseBinding videosClickBinding = this.binding;
                    if (videosClickBinding != null) {
                        videosClickBinding.videosSwitch.setOnClickListener(new ActionClickListener4(0, this));
                        MainViewModel videosModel = getMainViewModel();
                        String videosUserEmail = AccountUtils.getUserEmail(this);
                        Intrinsics.checkNotNullExpressionValue(videosUserEmail, "showUserEmail(this@AutoBackUpActivity)");
                        videosModel.queryCount(videosUserEmail, "Videos").observe(this, new LiveDataObserver(0, this));
                        SettingsBaseBinding audiosSwitchBinding = this.binding;
                        if (audiosSwitchBinding != null) {
                            Boolean showIsAutoBackupAudiosAllowed = AccountUtils.getAutoAudiosEnabled(this);
                            Intrinsics.checkNotNullExpressionValue(showIsAutoBackupAudiosAllowed, "showIsAutoBackupAudiosAllowed(this)");
                            audiosSwitchBinding.audiosSwitch.setChecked(showIsAutoBackupAudiosAllowed.booleanValue());
                            SettingsBaseBinding audiosClickBinding = this.binding;
                            if (audiosClickBinding != null) {
                                audiosClickBinding.audiosSwitch.setOnClickListener(new ButtonClickHandler(1, this));
                                MainViewModel audiosModel = getMainViewModel();
                                String audiosUserEmail = AccountUtils.getUserEmail(this);
                                Intrinsics.checkNotNullExpressionValue(audiosUserEmail, "showUserEmail(this@AutoBackUpActivity)");
                                audiosModel.queryCount(audiosUserEmail, "Audios").observe(this, new ResultListener(0, this));
                                SettingsBaseBinding documentsSwitchBinding = this.binding;
                                if (documentsSwitchBinding != null) {
                                    Boolean showIsAutoBackupDocumentsAllowed = AccountUtils.getAutoDocumentsEnabled(this);
                                    Intrinsics.checkNotNullExpressionValue(showIsAutoBackupDocumentsAllowed, "showIsAutoBackupDocumentsAllowed(this)");
                                    documentsSwitchBinding.documentsSwitch.setChecked(showIsAutoBackupDocumentsAllowed.booleanValue());
                                    SettingsBaseBinding documentsClickBinding = this.binding;
                                    if (documentsClickBinding != null) {
                                        documentsClickBinding.documentsSwitch.setOnClickListener(new ClickHandler2(0, this));
                                        MainViewModel documentsModel = getMainViewModel();
                                        String documentsUserEmail = AccountUtils.getUserEmail(this);
                                        Intrinsics.checkNotNullExpressionValue(documentsUserEmail, "showUserEmail(this@AutoBackUpActivity)");
                                        documentsModel.queryCount(documentsUserEmail, "Documents").observe(this, new FragmentObserver(0, this));
                                        SettingsBaseBinding appsSwitchBinding = this.binding;
                                        if (appsSwitchBinding != null) {
                                            Boolean showIsAutoBackupAppsAllowed = AccountUtils.getAutoAppsEnabled(this);
                                            Intrinsics.checkNotNullExpressionValue(showIsAutoBackupAppsAllowed, "showIsAutoBackupAppsAllowed(this)");
                                            appsSwitchBinding.appsSwitch.setChecked(showIsAutoBackupAppsAllowed.booleanValue());
                                            SettingsBaseBinding appsClickBinding = this.binding;
                                            if (appsClickBinding != null) {
                                                appsClickBinding.appsSwitch.setOnClickListener(new ButtonClickListener(0, this));
                                                MainViewModel appsModel = getMainViewModel();
                                                String appsUserEmail = AccountUtils.getUserEmail(this);
                                                Intrinsics.checkNotNullExpressionValue(appsUserEmail, "showUserEmail(this@AutoBackUpActivity)");
                                                appsModel.queryCount(appsUserEmail, "Apps").observe(this, new UploadCountObserver(this));
                                                SettingsBaseBinding backBinding = this.binding;
                                                if (backBinding != null) {
                                                    // The back button is wired last, so it is reached
                                                    // only after all five categories are set up.
                                                    backBinding.backButton.setOnClickListener(new NavigationClickListener2(0, this));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.new_activityauto_backup);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026.new_activityauto_backup)");
        // The cast requires new_activityauto_backup's binding class to be a SettingsBaseBinding;
        // init must follow this assignment.
        this.binding = (SettingsBaseBinding) contentBinding;
        init();
    }

    /**
     * Decides whether WorkerManagerService is already running by scanning the running-service
     * list. The loop does not stop at the first match, but the result is the same.
     */
    public final void startBackupServiceIfStopped() {
        // "activity" is the value of Context.ACTIVITY_SERVICE. checkNotNull throws
        // NullPointerException if no ActivityManager is returned.
        Object systemService = getSystemService("activity");
        Intrinsics.checkNotNull(systemService);
        boolean running = false;
        // Integer.MAX_VALUE is only the cap on how many entries getRunningServices returns, so no
        // listed service is cut off. Matching uses the fully qualified name taken from the class
        // itself, so it still holds if the service is moved or renamed.
        for (ActivityManager.RunningServiceInfo next : ((ActivityManager) systemService).getRunningServices(Integer.MAX_VALUE)) {
            if (Intrinsics.areEqual(WorkerManagerService.class.getName(), next.service.getClassName())) {
                running = true;
            }
        }
        if (!running) {
            int code = WorkerManagerService.defaultCode;
            // Starting only when no match is found avoids sending a second start request, and with
            // it a second onStartCommand, to an instance that is already running.
            ContextCompat.startForegroundService(this, new Intent(this, WorkerManagerService.class));
        }
    }

    /** A switch turned an auto backup on: the backup service runs (started unless it already is). */
    public final void scheduleAutoBackup() {
        startBackupServiceIfStopped();
    }
}
