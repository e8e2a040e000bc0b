/*
 * Shows a list of ContactItem rows, each with a name, a number, a fixed contact icon and a check
 * box, inflated from contact_list_row. Every bind attaches a new ContactCheckClickListener that
 * holds the item, the holder, this adapter and the position, so a tap on the box flips it and
 * reports to the ContactClickListener given at construction. The items list starts empty and is a
 * public field that can be reassigned, so whatever replaces it decides what getItemCount and
 * binding see.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import java.util.List;

import app.ui.listeners.ContactClickListener;
import kotlin.collections.CollectionsKt;
import app.model.ContactItem;

public final class ContactAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Read on every getItemCount and bind call, so replacing this list changes what later binds
     * show; get(i) indexes straight into it.
     */
    public List<ContactItem> items;
    public final ContactClickListener listener;

    /**
     * Caches the four row views once per inflated row, so binding does not call findViewById
     * again.
     */
    public static final class ContactViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final TextView nameText;
        public final TextView numberText;
        public final ImageView thumbnail;

        public ContactViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.contactName);
            this.numberText = (TextView) view.findViewById(R.id.contactNumber);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.checkBox = (CheckBox) view.findViewById(R.id.isSelected);
        }
    }

    public ContactAdapter(FragmentActivity activity, ContactClickListener contactClickListener) {
        this.context = activity;
        this.listener = contactClickListener;
        this.items = CollectionsKt.emptyList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contact_list_row, viewGroup, false);
        return new ContactViewHolder(itemView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;
        ContactItem contactItem = this.items.get(i);
        TextView nameText = contactViewHolder.nameText;
        nameText.setText(contactItem.name);
        TextView numberText = contactViewHolder.numberText;
        numberText.setText(contactItem.number);
        // Every contact gets the same drawable; Glide is tied to the activity passed to the
        // constructor.
        Glide.with(this.context).load(R.drawable.ic_contactlist_xd).into(contactViewHolder.thumbnail);
        CheckBox checkBox = contactViewHolder.checkBox;
        // The box shows the item's stored selected flag, since a holder may have been bound before
        // and still show its old state.
        checkBox.setChecked(contactItem.selected);
        CheckBox checkBox2 = contactViewHolder.checkBox;
        // The listener keeps position i from this bind and reports that position until the row is
        // bound again.
        checkBox2.setOnClickListener(new ContactCheckClickListener(contactItem, contactViewHolder, this, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i) {
        // Ids are plain positions, so an item's id changes when it moves to another position.
        return (long) i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Each position is its own view type, so RecyclerView only recycles a holder for the same
        // position.
        return i;
    }
}
