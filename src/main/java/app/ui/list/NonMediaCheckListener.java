/*
 * Reacts to check changes on a non-media row's box and passes the new state, the item and the
 * bound position to the adapter's MediaSelectListener. Unlike the click listeners, it takes the
 * state from the box's event and not from the item's flag.
 */
package app.ui.list;

import android.widget.CompoundButton;

import app.model.CachedFileItem;

public final class NonMediaCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final NonMediaAdapter.NonMediaViewHolder holder;
    public final CachedFileItem currentItem;
    public final NonMediaAdapter adapter;
    public final int position;

    public NonMediaCheckListener(NonMediaAdapter.NonMediaViewHolder nonMediaViewHolder, NonMediaAdapter nonMediaAdapter, CachedFileItem cachedFileItem, int i) {
        this.holder = nonMediaViewHolder;
        this.adapter = nonMediaAdapter;
        this.currentItem = cachedFileItem;
        this.position = i;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        NonMediaAdapter.NonMediaViewHolder nonMediaViewHolder = this.holder;
        NonMediaAdapter nonMediaAdapter = this.adapter;
        CachedFileItem cachedFileItem = this.currentItem;
        CompoundButton checkBox = nonMediaViewHolder.checkBox;
        // The box already holds isChecked, and CompoundButton only notifies listeners when the
        // state actually changes, so this call does not re-enter the listener.
        checkBox.setChecked(isChecked);
        nonMediaAdapter.listener.onSelectionChanged(isChecked, cachedFileItem, this.position);
    }
}
