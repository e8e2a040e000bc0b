/*
 * Forwards a thumbnail tap to the owning DbListAdapter's StorageClickListener, together with the
 * item and the position captured when the row was bound. It does not change any view or item state
 * itself.
 */
package app.ui.list;

import android.view.View;

import app.model.BackupItem;

public final class DbThumbClickListener implements View.OnClickListener {
    public final BackupItem currentItem;
    public final DbListAdapter adapter;
    public final int position;

    public DbThumbClickListener(DbListAdapter dbListAdapter, BackupItem backupItem, int i) {
        this.adapter = dbListAdapter;
        this.currentItem = backupItem;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DbListAdapter dbListAdapter = this.adapter;
        BackupItem backupItem = this.currentItem;
        dbListAdapter.listener.onItemClick(backupItem, this.position);
    }
}
