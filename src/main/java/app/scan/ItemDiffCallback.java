package app.scan;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.model.ContactItem;
import org.jetbrains.annotations.NotNull;

/**
 * Compares contact lists for DiffUtil: identity is the uri alone, while content equality also
 * checks name, number and the check state.
 */
public final class ItemDiffCallback extends DiffUtil.Callback {
    public final List<ContactItem> oldItems;
    public final List<ContactItem> newItems;

    @Override
    public boolean areItemsTheSame(
        int oldItemPosition,
        int newItemPosition
    ) {
        // The contact's vCard uri is its identity, compared by value.
        return Intrinsics.areEqual(oldItems.get(oldItemPosition).uri,
            newItems.get(newItemPosition).uri);
    }

    @Override
    public boolean areContentsTheSame(
        int oldItemPosition,
        int newItemPosition
    ) {
        ContactItem oldItem = this.oldItems.get(oldItemPosition);
        ContactItem newItem =  this.newItems.get(newItemPosition);
        // Intrinsics.areEqual treats two nulls as equal, so a contact with no phone matches
        // another with no phone.
        return Intrinsics.areEqual(oldItem.name, newItem.name)
            && Intrinsics.areEqual(oldItem.number, newItem.number)
            && oldItem.selected == newItem.selected
            && Intrinsics.areEqual(oldItem.uri, newItem.uri);
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    /**
     * Both lists are stored as given, so changing them during a diff changes what DiffUtil sees.
     */
    public ItemDiffCallback(
        @NotNull List<ContactItem> oldList,
        @NotNull List<ContactItem> newList
    ) {
        super();
        this.oldItems =  oldList;
        this.newItems =  newList;
    }
}
