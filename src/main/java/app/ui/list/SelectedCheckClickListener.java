/*
 * Handles a tap on a check box in the selected-items list. The new state is the negation of the
 * item's stored selected flag; it is shown on the box and reported, with the item and the bound
 * position, to the adapter's fragment listener.
 */
package app.ui.list;

import android.view.View;
import android.widget.CompoundButton;

import app.model.CachedFileItem;

public final class SelectedCheckClickListener implements View.OnClickListener {
    public final CachedFileItem currentItem;
    public final SelectedAdapter.SelectedViewHolder holder;
    public final SelectedAdapter adapter;
    public final int position;

    public SelectedCheckClickListener(CachedFileItem cachedFileItem, SelectedAdapter.SelectedViewHolder selectedViewHolder, SelectedAdapter selectedAdapter, int i) {
        this.currentItem = cachedFileItem;
        this.holder = selectedViewHolder;
        this.adapter = selectedAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CachedFileItem cachedFileItem = this.currentItem;
        SelectedAdapter.SelectedViewHolder selectedViewHolder = this.holder;
        SelectedAdapter selectedAdapter = this.adapter;
        boolean wasSelected = cachedFileItem.selected;
        CompoundButton checkBox = selectedViewHolder.checkBox;
        // Example: selected true gives checked false, so a tap on a checked row reports it as
        // deselected. The item's own flag is not written here.
        boolean checked = !wasSelected;
        checkBox.setChecked(checked);
        selectedAdapter.fragment.onSelectionChanged(checked, cachedFileItem, this.position);
    }
}
