/*
 * Shows non-media BackupItems as rows with a name, a size, a thumbnail and a checkbox. The
 * thumbnail comes from a category drawable for audio and documents, from the item's appIcon for
 * apps, or from the item's path for anything else. Only those three named categories write the
 * size text. The list can be swapped with setItems, which sends no notification, or with
 * updateItems, which diffs the old list against the new one and dispatches the changes. Checkbox
 * taps go through NonMediaCheckListener2 to the shared StorageClickListener.
 */
package app.ui.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.ads.ej0;

import java.util.Collections;
import java.util.List;

import app.scan.MediaDiffCallback;
import app.ui.listeners.StorageClickListener;
import app.model.BackupItem;

public final class NonMediaAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Starts empty, so the adapter shows no rows until setItems or updateItems is called.
     */
    public List<BackupItem> items = Collections.emptyList();
    public final StorageClickListener onItemClickListener;

    public NonMediaAdapter2(FragmentActivity context, StorageClickListener onListItemClick) {
        super();
        this.context = context;
        this.onItemClickListener = onListItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.non_media_list_row, parent, false);
        return new NonMediaViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        NonMediaViewHolder nonMediaViewHolder = (NonMediaViewHolder) holder;
        // position indexes the current items list. It must be replaced only through the methods
        // below or be followed by a notify call.
        final BackupItem currentItem = items.get(position);

        // Only the known categories show the item size
        switch (currentItem.category) {
            case "Audios":
                Glide.with(context).load(R.drawable.ic_main_audio_btn).into(
                        nonMediaViewHolder.thumbnail);

                // size is held as a string and parsed as a float before ej0.f is applied, so a
                // value that is not a number throws here.
                nonMediaViewHolder.itemSize.setText(ej0.f(Float.parseFloat(currentItem.size)));
                break;
            case "Documents":
                Glide.with(context).load(R.drawable.ic_main_document_bg).into(
                        nonMediaViewHolder.thumbnail);

                nonMediaViewHolder.itemSize.setText(ej0.f(Float.parseFloat(currentItem.size)));
                break;
            case "Apps":
                // The icon object stored on the item is loaded directly as the model, with no
                // package lookup.
                RequestBuilder<Drawable> drawableTypeRequest =
                        Glide.with(context).asDrawable().load((Object) currentItem.appIcon);
                // Disk caching is turned off for the icon request.
                drawableTypeRequest.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(nonMediaViewHolder.thumbnail);

                nonMediaViewHolder.itemSize.setText(ej0.f(Float.parseFloat(currentItem.size)));
                break;
            default:
                // The default branch leaves itemSize as it was, so a recycled row keeps whatever
                // size text it showed before.
                Glide.with(context).load(currentItem.path).into(nonMediaViewHolder.thumbnail);
        }

        nonMediaViewHolder.itemName.setText(currentItem.name);

        // Holders are recycled, so the checked state is restored from the item on every bind.
        nonMediaViewHolder.checkBox.setChecked(currentItem.selected);

        // A new listener is created per bind and captures this position.
        nonMediaViewHolder.checkBox.setOnClickListener(
                new NonMediaCheckListener2(currentItem, nonMediaViewHolder, this, position));
    }

    /**
     * Swaps in the new list without diffing; the caller notifies the adapter afterwards.
     */
    public void setItems(List<BackupItem> newList) {
        // Nothing is redrawn until the caller notifies the adapter.
        items = newList;
    }

    public void updateItems(List<BackupItem> newList) {
        // The diff compares the old list with the new one, so it must be computed before items is
        // overwritten.
        DiffUtil.Callback result = new MediaDiffCallback(items, newList);
        // calculateDiff runs on the calling thread, and its cost grows with both list sizes.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(result);

        // items must hold the new list before dispatching, because RecyclerView may call
        // getItemCount and onBindViewHolder during the dispatch.
        items = newList;

        diffResult.dispatchUpdatesTo(this);
    }

    public static final class NonMediaViewHolder extends RecyclerView.ViewHolder {
        public final TextView itemName;
        public final TextView itemSize;
        public final ImageView thumbnail;
        public final CheckBox checkBox;

        public NonMediaViewHolder(View item) {
            super(item);
            itemName = item.findViewById(R.id.itemNameTxt);
            itemSize = item.findViewById(R.id.itemSizeTxt);
            thumbnail = item.findViewById(R.id.thumbnail);
            checkBox = item.findViewById(R.id.isSelected);
        }
    }

}
