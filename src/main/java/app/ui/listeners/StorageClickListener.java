package app.ui.listeners;

import app.model.BackupItem;

/** Told when a phone item's row (check box or thumbnail) is tapped. */
public interface StorageClickListener {
    void onItemClick(BackupItem item, int position);
}
