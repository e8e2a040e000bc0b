/*
 * Handles a tap on a media row's check box. It takes the new state as the negation of the item's
 * stored selected flag, shows it on the box, and passes it with the item and the bound position to
 * the adapter's MediaSelectListener.
 */
package app.ui.list;

import android.view.View;
import android.widget.CompoundButton;

import app.model.CachedFileItem;

public final class MediaCheckClickListener implements View.OnClickListener {
    public final CachedFileItem currentItem;
    public final MediaAdapter.MediaViewHolder holder;
    public final MediaAdapter adapter;
    public final int position;

    public MediaCheckClickListener(CachedFileItem cachedFileItem, MediaAdapter.MediaViewHolder mediaViewHolder, MediaAdapter mediaAdapter, int i) {
        this.currentItem = cachedFileItem;
        this.holder = mediaViewHolder;
        this.adapter = mediaAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CachedFileItem cachedFileItem = this.currentItem;
        MediaAdapter.MediaViewHolder mediaViewHolder = this.holder;
        MediaAdapter mediaAdapter = this.adapter;
        boolean wasSelected = cachedFileItem.selected;
        CompoundButton checkBox = mediaViewHolder.checkBox;
        // Example: an item with selected false gives checked true, which is both shown and
        // reported. The item's own flag is not written here.
        boolean checked = !wasSelected;
        checkBox.setChecked(checked);
        mediaAdapter.selectListener.onSelectionChanged(checked, cachedFileItem, this.position);
    }
}
