/*
 * Brings together the per-category storage loaders, a shared SelectionState, a cloud files manager
 * and a DAO, and exposes their LiveData under flat field names for screens to observe. The
 * constructor assigns references rather than copies, so many fields are the very objects the
 * collaborators own, and a post through either name reaches the same observers. The clear methods
 * walk one loader's items, uncheck each selected one, reset that loader's counters and repost its
 * list. updateSelection does the reverse, adding a whole category, chosen by number, to the shared
 * selection.
 */
package app.datastore.flows;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.scan.AudioLoader;
import app.scan.ContactsLoader;
import app.scan.DocumentsLoader;
import app.scan.ImagesLoader;
import app.scan.InstalledAppsLoader;
import app.scan.SelectionState;
import app.scan.VideosLoader;
import cloudsync.DownloadTask;
import app.files.dao.FilesModelDao;
import app.model.BackupItem;
import app.model.CachedFileItem;
import app.model.ContactItem;
import kotlin.jvm.internal.Intrinsics;

public final class Repository {
    /**
     * The cloud files manager; downloadTask holds this same reference.
     */
    public final DownloadTask storage;
    public final ImagesLoader imagesFetcher;
    // The same loader under the name the images tab uses.
    public final ImagesLoader imagesLoader;
    public final VideosLoader videosFetcher;
    // The same loader under the name the videos select-all listener uses.
    public final VideosLoader videosLoader;
    public final AudioLoader audiosFetcher;
    public final DocumentsLoader documentsFetcher;
    public final InstalledAppsLoader appsFetcher;
    // The loaders under the names the select-all listeners use (the same objects).
    public final InstalledAppsLoader appsLoader;
    public final DocumentsLoader documentsLoader;
    public final ContactsLoader contactsFetcher;
    /**
     * Used directly only by updateSelection. The clear methods go through each loader's own
     * selection field instead.
     */
    public final SelectionState selectedData;
    public final FilesModelDao filesModelDao;
    public final MutableLiveData<String> currentFileName;
    public final MutableLiveData<String> downloadingStatus;
    public final MutableLiveData<String> statusText;
    public final MutableLiveData<Boolean> isImagesLoading;
    public final MutableLiveData<Boolean> isVideosLoading;
    public final MutableLiveData<Boolean> isAudiosLoading;
    public final MutableLiveData<Boolean> isDocumentsLoading;
    /** Set when a backup has finished: MainActivity then opens the success screen and clears it. */
    public final MutableLiveData<Boolean> backupCompleted = new MutableLiveData<>(Boolean.FALSE);
    /** Set when a backup has succeeded, observed through MainViewModel.dismissEvent; cleared once shown. */
    public final MutableLiveData<Boolean> backupSuccess = new MutableLiveData<>(Boolean.FALSE);
    /** Set when a download has finished: MainActivity then opens the downloaded screen and clears it. */
    public final MutableLiveData<Boolean> downloadCompleted = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<String> uploadStatusText;
    public final MutableLiveData<List<BackupItem>> selectedImages;
    /**
     * A plain ArrayList taken from SelectionState's checkedFiles, not a LiveData, so changing it
     * notifies no observer.
     */
    public final ArrayList<BackupItem> selectedImageList;
    public final MutableLiveData<String> uploadProgressText;
    /**
     * Holds SelectionState's selectedContactsLiveData, the same object as selectedContacts, so
     * both names always show the same list.
     */
    public final MutableLiveData<List<ContactItem>> selectedAppsList;
    /**
     * Bound to the images loader's results. The next six fields take that loader's sizeLabel,
     * countLabel, finished, usedSizeLabel, countSummary and enabled, in that order, so their
     * content follows those loader fields.
     */
    public final MutableLiveData<List<BackupItem>> imageItems;
    public final MutableLiveData<String> imagesFolderName;
    public final MutableLiveData<String> imagesStatus;
    public final MutableLiveData<Boolean> imagesSelectionEnabled;
    public final MutableLiveData<String> imagesSearchText;
    public final MutableLiveData<String> imagesEmptyText;
    public final MutableLiveData<Boolean> imagesLoading;
    /**
     * Videos, audio and documents repeat the images pattern field for field against their own
     * loaders.
     */
    public final MutableLiveData<List<BackupItem>> videoItems;
    public final MutableLiveData<String> videosFolderName;
    public final MutableLiveData<String> videosStatus;
    public final MutableLiveData<Boolean> videosSelectionEnabled;
    public final MutableLiveData<String> videosSearchText;
    public final MutableLiveData<String> videosEmptyText;
    public final MutableLiveData<Boolean> videosLoading;
    public final MutableLiveData<List<BackupItem>> audioItems;
    public final MutableLiveData<String> audiosFolderName;
    public final MutableLiveData<String> audiosStatus;
    public final MutableLiveData<Boolean> audiosSelectionEnabled;
    public final MutableLiveData<String> audiosSearchText;
    public final MutableLiveData<String> audiosEmptyText;
    public final MutableLiveData<Boolean> audiosLoading;
    public final MutableLiveData<List<BackupItem>> documentItems;
    public final MutableLiveData<String> documentsFolderName;
    public final MutableLiveData<String> documentsStatus;
    public final MutableLiveData<Boolean> documentsSelectionEnabled;
    public final MutableLiveData<String> documentsSearchText;
    public final MutableLiveData<String> documentsEmptyText;
    public final MutableLiveData<Boolean> documentsLoading;
    /**
     * The apps group follows the same pattern, except that appsEmptyText is bound to the loader's
     * appCountLabel.
     */
    public final MutableLiveData<List<BackupItem>> appItems;
    public final MutableLiveData<String> appsFolderName;
    public final MutableLiveData<String> appsStatus;
    public final MutableLiveData<Boolean> appsSelectionEnabled;
    public final MutableLiveData<String> appsSearchText;
    public final MutableLiveData<String> appsEmptyText;
    public final MutableLiveData<Boolean> appsLoading;
    /**
     * Contacts have only five bindings: results, countLabel, finished, countSummary and enabled.
     * contactsStatus carries the Boolean finished flag.
     */
    public final MutableLiveData<List<ContactItem>> contactItems;
    public final MutableLiveData<String> contactsFolderName;
    public final MutableLiveData<Boolean> contactsStatus;
    public final MutableLiveData<String> contactsSearchText;
    public final MutableLiveData<Boolean> contactsLoading;
    public final MutableLiveData<List<ContactItem>> selectedContacts;
    public final MutableLiveData<List<BackupItem>> selectedFileItems;
    public final MutableLiveData<String> selectedFileName;
    /**
     * Each cached list is the manager's per-type LiveData. cachedApps takes otherLiveData and
     * cachedContacts takes archiveLiveData.
     */
    public final MutableLiveData<List<CachedFileItem>> cachedImages;
    public final MutableLiveData<List<CachedFileItem>> cachedVideos;
    public final MutableLiveData<List<CachedFileItem>> cachedAudios;
    public final MutableLiveData<List<CachedFileItem>> cachedDocuments;
    public final MutableLiveData<List<CachedFileItem>> cachedApps;
    public final MutableLiveData<List<CachedFileItem>> cachedContacts;
    /**
     * The only list LiveData created here rather than taken from a collaborator. It starts as a
     * new empty list.
     */
    public final MutableLiveData<List<CachedFileItem>> pendingFiles;
    /** The cloud files manager under the name the cloud tabs use. */
    public final DownloadTask downloadTask;
    /** The picked cloud items (pendingFiles) under the names the download screens use. */
    public final MutableLiveData<List<CachedFileItem>> selectedFiles;
    public final MutableLiveData<List<CachedFileItem>> selectedDownloadFiles;
    /** Download status lines: downloadingStatus ("Downloading Files..") and statusText. */
    public final MutableLiveData<String> downloadTitle;
    public final MutableLiveData<String> downloadProgress;

    public Repository(Context context, DownloadTask cloudFilesManager, ImagesLoader fetchImagesFromStorage, VideosLoader fetchVideosFromStorage,
            AudioLoader fetchAudiosFromStorage, DocumentsLoader fetchDocumentsFromStorage, InstalledAppsLoader fetchAppsFromStorage,
            ContactsLoader fetchContactsFromStorage, SelectionState selectedData, FilesModelDao filesModelDao) {
        // Nine arguments are checked and throw on null. cloudFilesManager is not among them, but
        // it is dereferenced further down.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fetchImagesFromStorage, "fetchImagesFromStorage");
        Intrinsics.checkNotNullParameter(fetchVideosFromStorage, "fetchVideosFromStorage");
        Intrinsics.checkNotNullParameter(fetchAudiosFromStorage, "fetchAudiosFromStorage");
        Intrinsics.checkNotNullParameter(fetchDocumentsFromStorage, "fetchDocumentsFromStorage");
        Intrinsics.checkNotNullParameter(fetchAppsFromStorage, "fetchAppsFromStorage");
        Intrinsics.checkNotNullParameter(fetchContactsFromStorage, "fetchContactsFromStorage");
        Intrinsics.checkNotNullParameter(selectedData, "selectedData");
        Intrinsics.checkNotNullParameter(filesModelDao, "filesModelDao");
        this.storage = cloudFilesManager;
        this.imagesFetcher = fetchImagesFromStorage;
        this.videosFetcher = fetchVideosFromStorage;
        this.videosLoader = fetchVideosFromStorage;
        this.audiosFetcher = fetchAudiosFromStorage;
        this.documentsFetcher = fetchDocumentsFromStorage;
        this.appsFetcher = fetchAppsFromStorage;
        this.contactsFetcher = fetchContactsFromStorage;
        this.selectedData = selectedData;
        this.filesModelDao = filesModelDao;
        // currentFileName and statusText start empty, while downloadingStatus starts with a fixed
        // status line.
        this.currentFileName = new MutableLiveData<>("");

        this.downloadingStatus = new MutableLiveData<>("Downloading Files..");

        this.statusText = new MutableLiveData<>("");
        this.isImagesLoading = new MutableLiveData<>(Boolean.FALSE);
        this.isVideosLoading = new MutableLiveData<>(Boolean.FALSE);
        this.isAudiosLoading = new MutableLiveData<>(Boolean.FALSE);
        this.isDocumentsLoading = new MutableLiveData<>(Boolean.FALSE);
        // Both upload texts read the same string resource once, here, so they keep that text until
        // something posts a new value.
        this.uploadStatusText = new MutableLiveData<>(context.getString(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.string.uploadingStarting));
        this.selectedImages = selectedData.checkedFilesLiveData;
        this.selectedImageList = selectedData.checkedFiles;
        this.uploadProgressText = new MutableLiveData<>(context.getString(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.string.uploadingStarting));
        this.selectedAppsList = selectedData.selectedContactsLiveData;
        // These fields alias the loaders' LiveData, so values a loader posts appear under these
        // names with no copying.
        this.imageItems = fetchImagesFromStorage.results;
        this.imagesFolderName = fetchImagesFromStorage.sizeLabel;
        this.imagesStatus = fetchImagesFromStorage.countLabel;
        this.imagesSelectionEnabled = fetchImagesFromStorage.finished;
        this.imagesSearchText = fetchImagesFromStorage.usedSizeLabel;
        this.imagesEmptyText = fetchImagesFromStorage.countSummary;
        this.imagesLoading = fetchImagesFromStorage.enabled;
        this.videoItems = fetchVideosFromStorage.results;
        this.videosFolderName = fetchVideosFromStorage.sizeLabel;
        this.videosStatus = fetchVideosFromStorage.countLabel;
        this.videosSelectionEnabled = fetchVideosFromStorage.finished;
        this.videosSearchText = fetchVideosFromStorage.usedSizeLabel;
        this.videosEmptyText = fetchVideosFromStorage.countSummary;
        this.videosLoading = fetchVideosFromStorage.enabled;
        this.audioItems = fetchAudiosFromStorage.results;
        this.audiosFolderName = fetchAudiosFromStorage.sizeLabel;
        this.audiosStatus = fetchAudiosFromStorage.countLabel;
        this.audiosSelectionEnabled = fetchAudiosFromStorage.finished;
        this.audiosSearchText = fetchAudiosFromStorage.usedSizeLabel;
        this.audiosEmptyText = fetchAudiosFromStorage.countSummary;
        this.audiosLoading = fetchAudiosFromStorage.enabled;
        this.documentItems = fetchDocumentsFromStorage.results;
        this.documentsFolderName = fetchDocumentsFromStorage.sizeLabel;
        this.documentsStatus = fetchDocumentsFromStorage.countLabel;
        this.documentsSelectionEnabled = fetchDocumentsFromStorage.finished;
        this.documentsSearchText = fetchDocumentsFromStorage.usedSizeLabel;
        this.documentsEmptyText = fetchDocumentsFromStorage.countSummary;
        this.documentsLoading = fetchDocumentsFromStorage.enabled;
        this.appItems = fetchAppsFromStorage.results;
        this.appsFolderName = fetchAppsFromStorage.sizeLabel;
        this.appsStatus = fetchAppsFromStorage.countLabel;
        this.appsSelectionEnabled = fetchAppsFromStorage.finished;
        this.appsSearchText = fetchAppsFromStorage.usedSizeLabel;
        this.appsEmptyText = fetchAppsFromStorage.appCountLabel;
        this.appsLoading = fetchAppsFromStorage.enabled;
        this.contactItems = fetchContactsFromStorage.results;
        this.contactsFolderName = fetchContactsFromStorage.countLabel;
        this.contactsStatus = fetchContactsFromStorage.finished;
        this.contactsSearchText = fetchContactsFromStorage.countSummary;
        this.contactsLoading = fetchContactsFromStorage.enabled;
        // selectedContacts and selectedAppsList end up as one object, because both read
        // selectedContactsLiveData.
        this.selectedContacts = selectedData.selectedContactsLiveData;
        this.selectedFileItems = selectedData.selectedFilesLiveData;
        this.selectedFileName = selectedData.selectedDataSizeText;
        // Every cached list comes from cloudFilesManager, so a null manager fails here with a
        // NullPointerException.
        this.cachedImages = cloudFilesManager.imagesLiveData;
        this.cachedVideos = cloudFilesManager.videosLiveData;
        this.cachedAudios = cloudFilesManager.audioLiveData;
        this.cachedDocuments = cloudFilesManager.documentsLiveData;
        this.cachedApps = cloudFilesManager.otherLiveData;
        this.cachedContacts = cloudFilesManager.archiveLiveData;
        this.pendingFiles = new MutableLiveData<>(new ArrayList());
        this.downloadTask = cloudFilesManager;
        // Must come after pendingFiles is assigned, so that selectedFiles and
        // selectedDownloadFiles point at that same new LiveData.
        this.selectedFiles = this.pendingFiles;
        this.selectedDownloadFiles = this.pendingFiles;
        // Likewise aliases already-assigned fields: downloadTitle is downloadingStatus and
        // downloadProgress is statusText.
        this.downloadTitle = this.downloadingStatus;
        this.downloadProgress = this.statusText;
        // appsLoader, documentsLoader and imagesLoader repeat the fetcher references, so either
        // name reaches the same loader.
        this.appsLoader = fetchAppsFromStorage;
        this.documentsLoader = fetchDocumentsFromStorage;
        this.imagesLoader = fetchImagesFromStorage;
    }

    /** Unchecking the apps list's "select all" box. */
    public final void deselectAll() {
        // All the work is in clearAppsSelection.
        clearAppsSelection();
    }

    /**
     * Unselects every installed app. Each selected item is removed from the loader's selection
     * through uncheckFile and its flag is cleared; unselected items are not touched. For 10 items
     * with 3 selected, uncheckFile runs 3 times and all 10 end unselected.
     */
    public final void clearAppsSelection() {
        InstalledAppsLoader appsLoader = this.appsFetcher;
        ArrayList<BackupItem> items = appsLoader.items;
        // The size is read once, so the list must not change length while the loop runs.
        int size = items.size();
        for (int index = 0; index < size; index++) {
            if (items.get(index).selected) {
                Object item = items.get(index);
                Intrinsics.checkNotNullExpressionValue(item, "list[it]");
                BackupItem backupItem = (BackupItem) item;
                appsLoader.selection.uncheckFile(backupItem);
                items.get(index).selected = false;
            }
        }

        // The totals are zeroed even when nothing was selected; with an empty list only these
        // resets, the post and updateLabels take effect.
        appsLoader.totalBytes = 0L;
        appsLoader.selectedCount = 0L;
        // The same list object is reposted so observers redraw it with the new flags. postValue
        // delivers on the main thread, so this method may run from a background thread.
        appsLoader.results.postValue(items);
        appsLoader.updateLabels(false);
    }

    /**
     * Same steps as clearAppsSelection, applied to the audio loader and its selection.
     */
    public final void clearAudiosSelection() {
        AudioLoader audioLoader = this.audiosFetcher;
        ArrayList<BackupItem> items = audioLoader.items;
        int size = items.size();
        for (int index = 0; index < size; index++) {
            if (items.get(index).selected) {
                Object item = items.get(index);
                Intrinsics.checkNotNullExpressionValue(item, "list[it]");
                BackupItem backupItem = (BackupItem) item;
                audioLoader.selection.uncheckFile(backupItem);
                items.get(index).selected = false;
            }
        }

        audioLoader.totalBytes = 0L;
        audioLoader.selectedCount = 0L;
        audioLoader.results.postValue(items);
        audioLoader.updateLabels(false);
    }

    /**
     * Contacts are handled differently from the file categories. The item flags are cleared
     * without any uncheckFile call, and the shared selectedContacts list is emptied wholesale,
     * including contacts that are not in this loader's items. With 3 of 8 contacts flagged and 5
     * entries in selectedContacts, no flags remain and the list ends empty.
     */
    public final void clearContactsSelection() {
        ContactsLoader contactsLoader = this.contactsFetcher;
        ArrayList<ContactItem> items = contactsLoader.items;
        int size = items.size();
        for (int index = 0; index < size; index++) {
            if (items.get(index).selected) {
                items.get(index).selected = false;
            }
        }

        // Only selectedCount is reset on the loader; no byte total is touched here.
        contactsLoader.selectedCount = 0L;
        SelectionState selection = contactsLoader.selection;
        ArrayList<ContactItem> selectedItems = selection.selectedContacts;
        int selectedSize = selectedItems.size();
        // remove from the end so indices stay valid
        for (int index = 0; index < selectedSize; index++) {
            // With 3 entries the removed indices are 2, 1 and 0, so each call takes the current
            // last element and nothing shifts.
            selectedItems.remove(selectedSize - index - 1);
        }

        // The count is zeroed before updateSelectionText runs, so that call works from the empty
        // state.
        selection.selectedContactsCount = 0L;
        selection.updateSelectionText();
        // Posts the now-empty shared list, which selectedContacts and selectedAppsList also
        // observe.
        selection.selectedContactsLiveData.postValue(selectedItems);
        contactsLoader.results.postValue(items);
        contactsLoader.updateLabels(false);
    }

    /**
     * Same steps as clearAppsSelection, applied to the documents loader.
     */
    public final void clearDocumentsSelection() {
        DocumentsLoader documentsLoader = this.documentsFetcher;
        ArrayList<BackupItem> items = documentsLoader.items;
        int size = items.size();
        for (int index = 0; index < size; index++) {
            if (items.get(index).selected) {
                Object item = items.get(index);
                Intrinsics.checkNotNullExpressionValue(item, "list[it]");
                BackupItem backupItem = (BackupItem) item;
                documentsLoader.selection.uncheckFile(backupItem);
                items.get(index).selected = false;
            }
        }

        documentsLoader.totalBytes = 0L;
        documentsLoader.selectedCount = 0L;
        documentsLoader.results.postValue(items);
        documentsLoader.updateLabels(false);
    }

    /**
     * Same steps as clearAppsSelection, applied to the images loader.
     */
    public final void clearImagesSelection() {
        ImagesLoader imagesLoader = this.imagesFetcher;
        ArrayList<BackupItem> items = imagesLoader.items;
        int size = items.size();
        for (int index = 0; index < size; index++) {
            if (items.get(index).selected) {
                Object item = items.get(index);
                Intrinsics.checkNotNullExpressionValue(item, "list[it]");
                BackupItem backupItem = (BackupItem) item;
                imagesLoader.selection.uncheckFile(backupItem);
                items.get(index).selected = false;
            }
        }

        imagesLoader.totalBytes = 0L;
        imagesLoader.selectedCount = 0L;
        imagesLoader.results.postValue(items);
        imagesLoader.updateLabels(false);
    }

    /** The videos select-all box was unchecked: every video is unselected. */
    public final void unselectAll() {
        clearVideosSelection();
    }

    /**
     * Same steps as clearAppsSelection, applied to the videos loader.
     */
    public final void clearVideosSelection() {
        VideosLoader videosLoader = this.videosFetcher;
        ArrayList<BackupItem> items = videosLoader.items;
        int size = items.size();
        for (int index = 0; index < size; index++) {
            if (items.get(index).selected) {
                Object item = items.get(index);
                Intrinsics.checkNotNullExpressionValue(item, "list[it]");
                BackupItem backupItem = (BackupItem) item;
                videosLoader.selection.uncheckFile(backupItem);
                items.get(index).selected = false;
            }
        }

        videosLoader.totalBytes = 0L;
        videosLoader.selectedCount = 0L;
        videosLoader.results.postValue(items);
        videosLoader.updateLabels(false);
    }

    // category: 1 images, 2 videos, 3 audio, 4 documents, 5 apps, 6 contacts
    public final void updateSelection(int category) {
        // Set by whichever case runs, then posted TRUE at the end. An empty category or an unknown
        // number returns first, so nothing is added and enabled is left unchanged.
        MutableLiveData<Boolean> enabled;
        SelectionState selection = this.selectedData;
        switch(category) {
        case 1: {
            ImagesLoader imagesLoader = this.imagesFetcher;
            if(imagesLoader.items.isEmpty()) {
                return;
            }

            // No containsAll check is made here, unlike the contacts case. The full item list and
            // the loader's byte total go straight to addSelectedFiles.
            selection.addSelectedFiles(imagesLoader.items, imagesLoader.imagesBytes);
            enabled = imagesLoader.enabled;
            break;
        }
        case 2: {
            VideosLoader videosLoader = this.videosFetcher;
            if(videosLoader.items.isEmpty()) {
                return;
            }

            selection.addSelectedFiles(videosLoader.items, videosLoader.videosBytes);
            enabled = videosLoader.enabled;
            break;
        }
        case 3: {
            AudioLoader audioLoader = this.audiosFetcher;
            if(audioLoader.items.isEmpty()) {
                return;
            }

            selection.addSelectedFiles(audioLoader.items, audioLoader.audioBytes);
            enabled = audioLoader.enabled;
            break;
        }
        case 4: {
            DocumentsLoader documentsLoader = this.documentsFetcher;
            if(documentsLoader.items.isEmpty()) {
                return;
            }

            selection.addSelectedFiles(documentsLoader.items, documentsLoader.documentsBytes);
            enabled = documentsLoader.enabled;
            break;
        }
        case 5: {
            InstalledAppsLoader appsLoader = this.appsFetcher;
            if(appsLoader.items.isEmpty()) {
                return;
            }

            selection.addSelectedFiles(appsLoader.items, appsLoader.appsBytes);
            enabled = appsLoader.enabled;
            break;
        }
        case 6: {
            ContactsLoader contactsLoader = this.contactsFetcher;
            if(contactsLoader.items.isEmpty()) {
                return;
            }

            ArrayList<ContactItem> providedList = contactsLoader.items;
            Intrinsics.checkNotNullParameter(providedList, "providedList");
            // Edited in place: SelectionState's own list grows, and the LiveData below is posted
            // with that same object.
            ArrayList<ContactItem> contactItems = selection.selectedContacts;
            // Guards against adding the same contacts twice when select-all is repeated; on a partial
            // overlap only the contacts not yet selected are added.
            if(!contactItems.containsAll(providedList)) {
                int count = providedList.size();
                // The count rises by one per listed contact; for 40 contacts it grows by 40.
                for (int index = 0; index < count; index++) {
                    // contains relies on ContactItem's equals, so that method decides whether a
                    // contact counts as already selected.
                    if (!contactItems.contains(providedList.get(index))) {
                        contactItems.add(providedList.get(index));
                    }
                    selection.selectedContactsCount += 1L;
                }

                // These two calls run only when the containsAll check failed. If every listed
                // contact is already selected they are skipped, but enabled is still posted TRUE
                // below.
                selection.updateSelectionText();
                selection.selectedContactsLiveData.postValue(contactItems);
            }

            enabled = contactsLoader.enabled;
            break;
        }
        default: {
            return;
        }
    }

        // Reached only after one of the six cases succeeds. postValue lets this run off the main
        // thread.
        enabled.postValue(Boolean.TRUE);
    }


}
