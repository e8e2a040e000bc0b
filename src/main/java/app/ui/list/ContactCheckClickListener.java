/*
 * Handles a tap on a contact row's check box. It sets the box to the opposite of the item's stored
 * selected flag and passes the item and its bound position to the adapter's ContactClickListener;
 * the item's flag itself is not written here.
 */
package app.ui.list;

import android.view.View;
import android.widget.CompoundButton;

import app.model.ContactItem;

public final class ContactCheckClickListener implements View.OnClickListener {
    public final ContactItem currentItem;
    public final ContactAdapter.ContactViewHolder holder;
    public final ContactAdapter adapter;
    public final int position;

    public ContactCheckClickListener(ContactItem contactItem, ContactAdapter.ContactViewHolder contactViewHolder, ContactAdapter contactAdapter, int i) {
        this.currentItem = contactItem;
        this.holder = contactViewHolder;
        this.adapter = contactAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactItem contactItem = this.currentItem;
        ContactAdapter.ContactViewHolder contactViewHolder = this.holder;
        ContactAdapter contactAdapter = this.adapter;
        boolean wasSelected = contactItem.selected;
        CompoundButton checkBox = contactViewHolder.checkBox;
        // The new state comes from the item's flag, not from the box: an item with selected false
        // makes the box checked.
        checkBox.setChecked(!wasSelected);
        contactAdapter.listener.onContactClick(contactItem, this.position);
    }
}
