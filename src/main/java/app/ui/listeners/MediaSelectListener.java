package app.ui.listeners;

import app.model.CachedFileItem;

/** Told when a cloud item's row is checked or unchecked. */
public interface MediaSelectListener {
    void onSelectionChanged(boolean isSelected, CachedFileItem item, int position);
}
