package app.ui.listeners;

import app.model.ContactItem;

/** Told when a contact's row is tapped. */
public interface ContactClickListener {
    void onContactClick(ContactItem item, int position);
}
