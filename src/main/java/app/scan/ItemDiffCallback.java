package app.scan;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import model.ContactItem;
import org.jetbrains.annotations.NotNull;

/**
 * Compares contact lists for DiffUtil: identity is the id field alone, while content equality also
 * checks name, phone and email.
 */
public final class ItemDiffCallback extends DiffUtil.Callback {
    public final List<ContactItem> oldItems;
    public final List<ContactItem> newItems;

    @Override
    public boolean areItemsTheSame(
        int oldItemPosition,
        int newItemPosition
    ) {
        // Uses == on id, so for a boxed or reference id this compares identity rather than value.
        return oldItems.get(oldItemPosition).id
            == newItems.get(newItemPosition).id;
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
            && Intrinsics.areEqual(oldItem.phone, newItem.phone)
            && Intrinsics.areEqual(oldItem.email, newItem.email)
            && oldItem.id == newItem.id;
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
