/*
 * Handles a tap on a media row's thumbnail exactly as a checkbox tap. The row's checkbox is set to
 * the inverse of the item's selected flag, and the item and its bind-time position are passed to
 * the adapter's StorageClickListener.
 */
package app.ui.list;

import android.view.View;
import android.widget.CompoundButton;

import app.model.BackupItem;

public final class ImageThumbnailClickListener implements View.OnClickListener {
    public final BackupItem currentItem;
    public final MediaFilesAdapter.ImageViewHolder holder;
    public final MediaFilesAdapter adapter;
    public final int position;

    public ImageThumbnailClickListener(BackupItem currentItem,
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
        // Tapping the image flips the checkbox as well, so the image and the box select the same
        // way.
        checkBox.setChecked(!isItemSelected);
        adapter.onItemClickListener.onItemClick(currentItem, position);
    }
}
