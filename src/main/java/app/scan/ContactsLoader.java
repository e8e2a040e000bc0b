/*
 * Holds a contact list and its counters for a screen and turns totalCount and selectedCount into
 * count labels through LiveData. Nothing here fills items or results or sets the counters, so
 * updateSelection and updateLabels only publish the values they hold at the time of the call.
 */
package app.scan;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.model.ContactItem;

public final class ContactsLoader {

    public final Context context;

    /**
     * Holds all completely loaded contact items.
     */
    public final MutableLiveData<List<ContactItem>> results =
        new MutableLiveData<>();
    public final ArrayList<ContactItem> items =
        new ArrayList<>();

    /* -------------------- COUNTERS -------------------- */
    public long totalCount;
    /**
     * Read only by updateLabels for the left side of countLabel.
     */
    public long selectedCount;

    /* -------------------- UI LABELS -------------------- */
    public final MutableLiveData<String> countLabel =
            new MutableLiveData<>("0 contacts");
    public final MutableLiveData<String> countSummary =
            new MutableLiveData<>("0");
    public final MutableLiveData<Boolean> finished =
        new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> enabled =
            new MutableLiveData<>(false);
    public final SelectionState selection;

    public ContactsLoader(
        @NotNull Context context,
        @NotNull  SelectionState selectedData
    ) {
        this.context = context;
        this.selection = selectedData;
    }

    /**
     * Has the same effect as updateLabels: the flag goes straight to finished.
     */
    public void updateSelection(boolean finished) {
        updateLabels(finished);
    }

    public void updateLabels(boolean finished) {
        // With selectedCount 2 and totalCount 5, this posts "(2/5)" here and "(5)" to
        // countSummary.
        countLabel.postValue("(" + selectedCount + "/" + totalCount + ")");
        countSummary.postValue("(" + totalCount + ")");
        this.finished.postValue(finished);
    }
}
