/*
 * Handles a tap on a media row's checkbox. The box is set from the item's selected flag rather
 * than from its own toggled state. Then the item and the position captured at bind time are
 * reported to the adapter's shared StorageClickListener.
 */
package app.ui.list;

import android.view.View;
import android.widget.CompoundButton;

import app.model.BackupItem;

public final class ImageCheckListener implements View.OnClickListener {
    public final BackupItem currentItem;
    public final MediaFilesAdapter.ImageViewHolder holder;
    public final int position;
    public final MediaFilesAdapter adapter;

    public ImageCheckListener(BackupItem currentItem,
                              MediaFilesAdapter.ImageViewHolder holder,
                              MediaFilesAdapter adapter,
                              int position) {
        this.currentItem = currentItem;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        boolean isItemSelected = currentItem.selected;
        CompoundButton checkBox = holder.checkBox;
        // This call overrides whatever the click itself did to the box. The shown state is the
        // inverse of the model flag as it was before the listener ran.
        checkBox.setChecked(!isItemSelected);
        adapter.onItemClickListener.onItemClick(currentItem, position);
    }
}
