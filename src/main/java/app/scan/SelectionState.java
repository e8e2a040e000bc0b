/*
 * Keeps a backup screen's picks in two stages and publishes each change through LiveData.
 * checkedFiles holds items ticked in the current list. selectedFiles gathers batches, with a
 * running byte total and count that feed the two text fields. Contact lists sit alongside; their
 * count is read only when the size text is built. Every update uses postValue, so it may run off
 * the main thread, and quick successive posts can merge into one.
 */
package app.scan;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.ej0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.BackupItem;
import app.model.ContactItem;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionState {
    public final MutableLiveData<List<BackupItem>> checkedFilesLiveData = new MutableLiveData<>();
    /**
     * The LiveData fields post these same list objects, not copies, so observers see later edits
     * made here.
     */
    public final ArrayList<BackupItem> checkedFiles = new ArrayList<>();

    public final MutableLiveData<List<BackupItem>> selectedFilesLiveData = new MutableLiveData<>();
    public final ArrayList<BackupItem> selectedFiles = new ArrayList<>();

    /**
     * Changed only by the dataSize that callers pass in, never recomputed from the items in
     * selectedFiles.
     */
    public long selectedDataSize;
    public long selectedCount;
    public final MutableLiveData<String> selectedDataSizeText = new MutableLiveData<>("Selected Data 0 byte");
    public final MutableLiveData<String> selectedCountText = new MutableLiveData<>("0");

    public final MutableLiveData<List<ContactItem>> checkedContactsLiveData = new MutableLiveData<>();
    public final ArrayList<ContactItem> checkedContacts = new ArrayList<>();

    public final MutableLiveData<List<ContactItem>> selectedContactsLiveData = new MutableLiveData<>();
    public final ArrayList<ContactItem> selectedContacts = new ArrayList<>();

    public long selectedContactsCount;

    public SelectionState(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Leaves the item flagged selected and in checkedFiles once, relying on BackupItem equality
     * for contains. The list is posted even when nothing was added.
     */
    public final void checkFile(BackupItem filesModel) {
        filesModel.selected = false;
        if (checkedFiles.contains(filesModel)) {
            filesModel.selected = true;
        } else {
            filesModel.selected = true;
            checkedFiles.add(filesModel);
        }
        checkedFilesLiveData.postValue(checkedFiles);
    }

    /** Marks an item picked in a list as selected: the same as checkFile. */
    public final void select(BackupItem item) {
        checkFile(item);
    }

    /** Drops an item unpicked in a list from the selection: the same as uncheckFile. */
    public final void deselect(BackupItem item) {
        uncheckFile(item);
    }

    /** The images and documents tabs' name for select. */
    public final void addItem(BackupItem item) {
        select(item);
    }

    /** The images and documents tabs' name for deselect. */
    public final void removeItem(BackupItem item) {
        deselect(item);
    }

    public final void postCheckedFiles(ArrayList<BackupItem> filesModelList) {
        Intrinsics.checkNotNullParameter(filesModelList, "filesModelList");
        checkedFilesLiveData.postValue(filesModelList);
    }

    /** Select all: publishes the fully checked list the same way. */
    public final void markSelected(ArrayList<BackupItem> filesModelList) {
        postCheckedFiles(filesModelList);
    }

    /**
     * Posts only when the item was present, so unchecking an absent item notifies no observer.
     */
    public final void uncheckFile(BackupItem filesModel) {
        Intrinsics.checkNotNullParameter(filesModel, "filesModel");
        if (checkedFiles.contains(filesModel)) {
            checkedFiles.remove(filesModel);
            checkedFilesLiveData.postValue(checkedFiles);
        }
    }

    /**
     * Returns with no change or post when every provided item is already selected. Otherwise it
     * adds only the missing items but adds the whole dataSize. With A selected, adding [A, B] with
     * 300 appends B, raises the total by 300 and posts the count text (2).
     */
    public final void addSelectedFiles(ArrayList<BackupItem> providedList, long dataSize) {
        Intrinsics.checkNotNullParameter(providedList, "providedList");
        if (selectedFiles.containsAll(providedList)) {
            return;
        }
        for (BackupItem item : providedList) {
            if (!selectedFiles.contains(item)) {
                selectedFiles.add(item);
            }
        }
        selectedDataSize += dataSize;
        selectedCount = selectedFiles.size();
        updateSelectionText();
        selectedCountText.postValue("(" + selectedCount + ")");
        selectedFilesLiveData.postValue(selectedFiles);
    }

    public final void removeSelectedFiles(ArrayList<BackupItem> providedList, long dataSize) {
        Intrinsics.checkNotNullParameter(providedList, "providedList");
        // Turning the batch into a set makes each lookup in removeAll cheap. dataSize is
        // subtracted whether or not the items were present.
        selectedFiles.removeAll((Collection) CollectionsKt.toSet(providedList));
        selectedDataSize -= dataSize;
        selectedCount = selectedFiles.size();
        updateSelectionText();
        selectedCountText.postValue("(" + selectedCount + ")");
        selectedFilesLiveData.postValue(selectedFiles);
    }

    /**
     * The contacts line is added only while selectedContacts is non-empty, and it shows
     * selectedContactsCount rather than the list's size.
     */
    public final void updateSelectionText() {
        selectedDataSizeText.postValue(selectedContacts.isEmpty()
                ? "Selected Data " + ej0.f(selectedDataSize)
                : "Selected Data " + ej0.f(selectedDataSize) + "\nSelected Contacts " + selectedContactsCount);
    }
}
