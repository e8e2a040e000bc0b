/*
 * Shows CachedFileItem entries as image thumbnails loaded from each item's url, each with a check
 * box. On every bind, both the thumbnail and the box get a new click listener. Both listeners
 * toggle the box against the item's stored selected flag and report to the MediaSelectListener
 * given at construction. The list is used as passed, and positions index straight into it.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import java.util.List;

import app.ui.listeners.MediaSelectListener;
import app.model.CachedFileItem;

public final class MediaAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<CachedFileItem> mediaFiles;
    public final MediaSelectListener selectListener;

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final ImageView thumbnail;

        public MediaViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.checkBox = (CheckBox) view.findViewById(R.id.isSelected);
        }
    }

    public MediaAdapter(Context context, MediaSelectListener mediaSelectListener, List<CachedFileItem> list) {
        this.context = context;
        this.selectListener = mediaSelectListener;
        this.mediaFiles = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.mediaFiles.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows use isd_list_row, whose thumbnail and isSelected views the holder looks up.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.isd_list_row, viewGroup, false);
        return new MediaViewHolder(itemView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
        CachedFileItem cachedFileItem = this.mediaFiles.get(i);
        Glide.with(this.context).load(cachedFileItem.url).into(mediaViewHolder.thumbnail);
        ImageView thumbnail = mediaViewHolder.thumbnail;
        // The thumbnail and the check box get separate listener objects with the same steps, and
        // both keep position i.
        thumbnail.setOnClickListener(new MediaThumbClickListener(cachedFileItem, mediaViewHolder, this, i));
        CheckBox checkBox = mediaViewHolder.checkBox;
        // The box shows the stored flag on each bind, because the holder may have been bound
        // before.
        checkBox.setChecked(cachedFileItem.selected);
        CheckBox checkBox2 = mediaViewHolder.checkBox;
        checkBox2.setOnClickListener(new MediaCheckClickListener(cachedFileItem, mediaViewHolder, this, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i) {
        // Ids are plain positions, so an item's id changes when it moves.
        return (long) i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Each position is its own view type, so a holder is only recycled for the same position.
        return i;
    }
}
