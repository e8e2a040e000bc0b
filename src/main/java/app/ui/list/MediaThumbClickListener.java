/*
 * Handles taps on a media row's thumbnail by the same steps as MediaCheckClickListener. The new
 * state is the negation of the item's stored selected flag; it is set on the holder's check box
 * and then reported, with the item and the bound position, to the adapter's MediaSelectListener.
 */
package app.ui.list;

import android.view.View;
import android.widget.CompoundButton;

import app.model.CachedFileItem;

// Tapping the thumbnail toggles the selection just like the check box.
public final class MediaThumbClickListener implements View.OnClickListener {
    public final CachedFileItem currentItem;
    public final MediaAdapter.MediaViewHolder holder;
    public final MediaAdapter adapter;
    public final int position;

    public MediaThumbClickListener(CachedFileItem cachedFileItem, MediaAdapter.MediaViewHolder mediaViewHolder, MediaAdapter mediaAdapter, int i) {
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
        // Because the new state is read from the item rather than from the box, two taps report
        // opposite values only if the item's selected flag changes between them.
        boolean wasSelected = cachedFileItem.selected;
        CompoundButton checkBox = mediaViewHolder.checkBox;
        boolean checked = !wasSelected;
        checkBox.setChecked(checked);
        mediaAdapter.selectListener.onSelectionChanged(checked, cachedFileItem, this.position);
    }
}
