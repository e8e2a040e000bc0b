/*
 * Handles a tap on a non-media row's checkbox. It sets the box to the inverse of the item's
 * selected flag, which overrides the click's own toggle. Then it reports the item and the position
 * captured at bind time to the adapter's StorageClickListener.
 */
package app.ui.list;

import android.view.View;
import android.widget.CompoundButton;

import app.model.BackupItem;

public final class NonMediaCheckListener2 implements View.OnClickListener {
    public final BackupItem currentItem;
    public final NonMediaAdapter2.NonMediaViewHolder holder;
    public final int position;
    public final NonMediaAdapter2 adapter;

    public NonMediaCheckListener2(BackupItem currentItem,
                                  NonMediaAdapter2.NonMediaViewHolder holder,
                                  NonMediaAdapter2 adapter,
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
        // The shown state follows the model flag as it was before the tap, not the box's prior
        // visual state.
        checkBox.setChecked(!isItemSelected);
        adapter.onItemClickListener.onItemClick(currentItem, position);
    }
}
