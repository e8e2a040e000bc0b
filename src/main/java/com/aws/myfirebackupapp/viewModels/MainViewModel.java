/*
 * Gives the backup screens their state, mostly by handing out the repository's own LiveData
 * objects under view-model field names. It also builds account name and photo URL LiveData from
 * the DataStore preferences. Most fields hold the same MutableLiveData instances the repository
 * holds, so a value posted on either side is seen through both. The selection methods edit the
 * repository's pendingFiles list in place, and that list is also exposed as selectedItems.
 * queryCount goes straight to the files DAO, and getSelectionState builds its LiveData on its
 * first call only.
 */
package com.aws.myfirebackupapp.viewModels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m_2;

import androidx.datastore.preferences.core.Preferences;

import app.datastore.flows.AccountNameErrorHandler;
import app.datastore.flows.AccountNameFlow;
import app.datastore.flows.AccountPhotoUrlErrorHandler;
import app.datastore.flows.AccountPhotoUrlFlow;
import app.datastore.flows.DataStoreRepository;
import app.datastore.flows.Repository;

import kotlinx.coroutines.Dispatchers;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.model.BackupItem;
import app.model.CachedFileItem;

import androidx.datastore.core.DataStore;

public final class MainViewModel extends ViewModel {


    /**
     * Kept so that getSelectionState can reach the application context later.
     */
    public final Context context;
    /**
     * The source of nearly every LiveData field below and of the files DAO used by queryCount.
     */
    public final Repository repository;
    /** The same repository under the name the cloud tabs use. */
    public final Repository storage;
    public BackupItem settingsStore;

    /**
     * These four fields alias the repository's uploadProgressText, currentFileName,
     * downloadingStatus and statusText, in that order, so the field names do not describe their
     * contents.
     */
    public final MutableLiveData<String> statusText;
    public final MutableLiveData<String> titleText;
    public final MutableLiveData<String> subtitleText;
    public final MutableLiveData<String> summaryText;
    /**
     * Read-only LiveData: folderState carries the DataStore account name and fileState the account
     * photo URL, not folder or file data.
     */
    public final LiveData<String> folderState;
    public final LiveData<String> fileState;
    public final MutableLiveData<String> deviceName;
    /** The repository's backup-succeeded flag; MainActivity opens the success screen on true. */
    public final MutableLiveData<Boolean> dismissEvent;
    /**
     * The seven fields from here to secretKeyFlag are the image tab's items, folder name, status,
     * selection-enabled flag, search text, empty text and loading flag. The groups that follow
     * repeat this pattern for videos, audios, documents and apps.
     */
    public final MutableLiveData deviceNameSetter;
    public final MutableLiveData<String> endpointText;
    public final MutableLiveData<String> bucketText;
    public final MutableLiveData<Boolean> enabledFlag;
    public final MutableLiveData<String> regionText;
    public final MutableLiveData<String> accessKeyText;
    public final MutableLiveData<Boolean> secretKeyFlag;
    public final MutableLiveData prefixState;
    public final MutableLiveData<String> userText;
    public final MutableLiveData<String> passwordText;
    public final MutableLiveData<Boolean> rememberFlag;
    public final MutableLiveData<String> hostText;
    public final MutableLiveData<String> portText;
    public final MutableLiveData<Boolean> sslFlag;
    public final MutableLiveData timeoutState;
    public final MutableLiveData<String> retryText;
    public final MutableLiveData<String> scheduleText;
    public final MutableLiveData<Boolean> scheduleFlag;
    public final MutableLiveData<String> wifiOnlyText;
    public final MutableLiveData<String> chargingText;
    public final MutableLiveData<Boolean> chargingFlag;
    public final MutableLiveData lastBackupState;
    public final MutableLiveData<String> lastBackupText;
    public final MutableLiveData<String> lastErrorText;
    public final MutableLiveData<Boolean> progressFlag;
    public final MutableLiveData<String> progressText;
    public final MutableLiveData<String> progressDetailText;
    public final MutableLiveData<Boolean> cancelFlag;
    public final MutableLiveData queueState;
    public final MutableLiveData<String> queueText;
    public final MutableLiveData<String> queueDetailText;
    public final MutableLiveData<Boolean> resumeFlag;
    public final MutableLiveData<String> resumeText;
    public final MutableLiveData<String> skipText;
    public final MutableLiveData<Boolean> skipFlag;
    /**
     * The contacts group has five fields, with no selection-enabled or empty-text entry.
     * verifyFlag holds contactsStatus.
     */
    public final MutableLiveData verifyState;
    public final MutableLiveData<String> verifyText;
    public final MutableLiveData<Boolean> verifyFlag;
    public final MutableLiveData<String> verifyDetailText;
    public final MutableLiveData<Boolean> verifyOkFlag;


    /**
     * The remaining fields alias the repository's selected-app, selected-image, selected-file,
     * selected-contact and per-category cached lists, following the constructor's mapping rather
     * than their names.
     */
    public final MutableLiveData userState;
    public final MutableLiveData hostState;
    public final MutableLiveData keyState;
    public final MutableLiveData<String> keyText;

    public final MutableLiveData portState;
    public final MutableLiveData regionState;
    public final MutableLiveData bucketState;
    public final MutableLiveData prefixText;
    public final MutableLiveData urlState;
    public final MutableLiveData tokenState;
    public final MutableLiveData tokenText;
    /**
     * The same list object that selectItem, deselectItem and updateItem change in place.
     */
    public final MutableLiveData<List<CachedFileItem>> selectedItems;

    /**
     * @param context             the context kept by this view model
     * @param repository          contains all the Repository functions
     * @param dataStoreRepository contains the repository functions for DataStore operations
     */
    public MainViewModel(
            Context context,
            Repository repository,
            DataStoreRepository dataStoreRepository
    ) {

        super();
        this.context = context;
        this.repository = repository;
        this.storage = repository;

        // Assigning the repository's objects directly, not copies, lets observers here see updates
        // the repository posts.
        this.statusText = repository.uploadProgressText;
        this.titleText = repository.currentFileName;
        this.subtitleText = repository.downloadingStatus;
        this.summaryText = repository.statusText;
        MutableLiveData listLiveData;



        DataStore<Preferences> dataStore = dataStoreRepository.dataStore;
        // Each getData call returns a preferences Flow. The name and photo URL each get their own
        // chain.
        Flow<Preferences> dataStoreObject = dataStore.getData();

        // Account name flow using Flow operators
        Flow<Preferences> accountNameFlow =
                AccountNameErrorHandler.INSTANCE.catchOn(
                        dataStoreObject
                );
        AccountNameFlow accountNameObject = new AccountNameFlow(accountNameFlow);
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        LiveData<String> accountNameLiveData = m_2.a(accountNameObject, ioDispatcher);
        this.folderState = accountNameLiveData;

        // Account photo URL flow using Flow operators
        Flow<Preferences> dataStoreObject1 = dataStore.getData();

        Flow<Preferences> accountPhotoUrlFlow = AccountPhotoUrlErrorHandler.INSTANCE.catchOn(
                dataStoreObject1
        );
        AccountPhotoUrlFlow accountPhotoUrlObject = new AccountPhotoUrlFlow(accountPhotoUrlFlow);
        LiveData<String> imageUrlLiveData = m_2.a(accountPhotoUrlObject, ioDispatcher);
        this.fileState = imageUrlLiveData;

        // The only MutableLiveData the view model owns itself. It starts as "My Phone" and is not
        // shared with the repository.
        listLiveData = new MutableLiveData<>("My Phone");
        this.deviceName = listLiveData;
        this.dismissEvent = repository.backupSuccess;

        // Image tab objects; the five blocks below follow the same order for the other categories.
        this.deviceNameSetter = repository.imageItems;
        this.endpointText = repository.imagesFolderName;
        this.bucketText = repository.imagesStatus;
        this.enabledFlag = repository.imagesSelectionEnabled;
        this.regionText = repository.imagesSearchText;
        this.accessKeyText = repository.imagesEmptyText;
        this.secretKeyFlag = repository.imagesLoading;

        this.prefixState = repository.videoItems;
        this.userText = repository.videosFolderName;
        this.passwordText = repository.videosStatus;
        this.rememberFlag = repository.videosSelectionEnabled;
        this.hostText = repository.videosSearchText;
        this.portText = repository.videosEmptyText;
        this.sslFlag = repository.videosLoading;

        this.timeoutState = repository.audioItems;
        this.retryText = repository.audiosFolderName;
        this.scheduleText = repository.audiosStatus;
        this.scheduleFlag = repository.audiosSelectionEnabled;
        this.wifiOnlyText = repository.audiosSearchText;
        this.chargingText = repository.audiosEmptyText;
        this.chargingFlag = repository.audiosLoading;

        this.lastBackupState = repository.documentItems;
        this.lastBackupText = repository.documentsFolderName;
        this.lastErrorText = repository.documentsStatus;
        this.progressFlag = repository.documentsSelectionEnabled;
        this.progressText = repository.documentsSearchText;
        this.progressDetailText = repository.documentsEmptyText;
        this.cancelFlag = repository.documentsLoading;

        this.queueState = repository.appItems;
        this.queueText = repository.appsFolderName;
        this.queueDetailText = repository.appsStatus;
        this.resumeFlag = repository.appsSelectionEnabled;
        this.resumeText = repository.appsSearchText;
        this.skipText = repository.appsEmptyText;
        this.skipFlag = repository.appsLoading;

        // Contacts have no selection-enabled or empty-text LiveData, so only five fields are set
        // here.
        this.verifyState = repository.contactItems;
        this.verifyText = repository.contactsFolderName;
        this.verifyFlag = repository.contactsStatus;
        this.verifyDetailText = repository.contactsSearchText;
        this.verifyOkFlag = repository.contactsLoading;

        this.userState = repository.selectedAppsList;
        this.hostState = repository.selectedImages;

        this.keyState = repository.selectedFileItems;
        this.keyText = repository.selectedFileName;

        this.portState = repository.selectedContacts;
        this.regionState = repository.cachedImages;
        this.bucketState = repository.cachedVideos;

        this.prefixText = repository.cachedAudios;
        this.urlState = repository.cachedDocuments;

        this.tokenState = repository.cachedApps;
        this.tokenText = repository.cachedContacts;

        // selectedItems and the selection methods work on this one pendingFiles instance.
        this.selectedItems = repository.pendingFiles;
    }

    /**
     * Queries the number of cached files for a folder and status.
     *
     * @param folderName relates to the folder that the cached
     *                   file belongs to within the table
     * @param status     Identifies the cached files to be counted
     * @return LiveData to be observed
     */
    public final LiveData<Integer> queryCount(final String folderName, final String status) {
        // No counting happens here; the DAO's LiveData for this folder and status is returned as
        // it is.
        return repository.filesModelDao.observeCountByFolderType(folderName, status);
    }

    /**
     * Copies the selection state of the given item to the pending item at the index.
     *
     * @param index        the position of the item within the pending
     *                     LiveData list
     * @param s3ItemSelect the item whose selection state is copied
     */
    public final void updateItem(int index, CachedFileItem s3ItemSelect) {
        // The list is changed in place and setValue is not called, so observers of pendingFiles
        // are not notified of this change. The index must be valid for the current list.
        List<CachedFileItem> items = repository.pendingFiles.getValue();
        // Only the selected flag is copied; the item stored at the index stays the same object.
        items.get(index).selected = s3ItemSelect.selected;
    }

    /**
     * Marks the item as selected and adds it to the pending list if it is not there yet.
     * The flag is cleared before the lookup so the comparison sees the unselected item.
     */
    public final void selectItem(CachedFileItem s3ItemList) {
        s3ItemList.selected = false;
        List<CachedFileItem> items = repository.pendingFiles.getValue();
        if (items.contains(s3ItemList)) {
            // Both branches leave the flag true. The item is appended only when no equal item is
            // already in the list, so repeated selection does not add duplicates.
            s3ItemList.selected = true;
        } else {
            s3ItemList.selected = true;
            items.add(s3ItemList);
        }
    }

    /**
     * Removes the provided item from the pending list.
     *
     * @param s3ItemList the item to be deselected
     */
    public final void deselectItem(CachedFileItem s3ItemList) {
        List<CachedFileItem> list = repository.pendingFiles.getValue();
        // A null list means there is nothing to remove. remove drops only the first equal item,
        // and a missing item leaves the list unchanged.
        if (list != null) {
            list.remove(s3ItemList);
        }

    }


    /**
     * Stays null until the first getSelectionState call; after that the same instance is returned
     * to every caller.
     */
    private LiveData<Boolean> selectionState;

    /** Connectivity for the selected-items screen (true while a network is up), made once. */
    public final LiveData<Boolean> getSelectionState() {
        if (selectionState == null) {
            // Uses the application context rather than the stored context directly, cast to
            // Application for the constructor.
            selectionState = new core.LocaleListInterface((android.app.Application) context.getApplicationContext());
        }
        return selectionState;
    }
}
