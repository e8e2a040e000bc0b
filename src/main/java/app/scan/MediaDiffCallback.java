/*
 * Tells DiffUtil how two snapshots of BackupItem lists differ. Rows are the same item when their
 * paths match. They count as unchanged only when name, path, size, file date, category, selected
 * flag and login id all match, so toggling selection alone makes DiffUtil report a change for that
 * row. Intrinsics.areEqual treats two nulls as equal.
 */
package app.scan;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.model.BackupItem;

import kotlin.jvm.internal.Intrinsics;

public final class MediaDiffCallback extends DiffUtil.Callback {

    public final List<BackupItem> oldList;
    public final List<BackupItem> newList;

    public MediaDiffCallback(List<BackupItem> oldList, List<BackupItem> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    /**
     * DiffUtil asks about contents only for pairs this reports as the same item, so path is the
     * identity a row keeps across updates.
     */
    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(oldList.get(oldItemPosition).path,
                newList.get(newItemPosition).path);
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        BackupItem oldModel = oldList.get(oldItemPosition);
        BackupItem newModel = newList.get(newItemPosition);
        return Intrinsics.areEqual(oldModel.name, newModel.name) &&
                Intrinsics.areEqual(oldModel.path, newModel.path) &&
                Intrinsics.areEqual(oldModel.size, newModel.size) &&
                Intrinsics.areEqual(oldModel.fileDate, newModel.fileDate) &&
                Intrinsics.areEqual(oldModel.category, newModel.category) &&
                oldModel.selected == newModel.selected &&
                Intrinsics.areEqual(oldModel.loginId, newModel.loginId);
    }
}
