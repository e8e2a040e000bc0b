/*
 * Lists CachedFileItem entries for one category chosen at construction, showing an icon, a file
 * name taken from the item key, a formatted size and a check box. Known categories get a fixed
 * drawable and a size text, while any other category loads the key itself as the image. Each bind
 * clears the box's listener and then attaches a new NonMediaCheckListener, which reports check
 * changes with the item and position to the MediaSelectListener.
 */
package app.ui.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.ads.ej0;

import java.util.List;

import app.ui.listeners.MediaSelectListener;
import kotlin.text.StringsKt;
import app.model.CachedFileItem;

public final class NonMediaAdapter extends RecyclerView.Adapter {
    /**
     * Shared by every row; each item's own category field is not consulted in this adapter.
     */
    public final String category;
    public final Context context;
    public final List<CachedFileItem> items;
    public final MediaSelectListener listener;

    public static final class NonMediaViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final TextView nameText;
        public final TextView sizeText;
        public final ImageView thumbnail;

        public NonMediaViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.itemNameTxt);
            this.sizeText = (TextView) view.findViewById(R.id.itemSizeTxt);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.checkBox = (CheckBox) view.findViewById(R.id.isSelected);
        }
    }

    public NonMediaAdapter(Context context, String str, MediaSelectListener mediaSelectListener, List<CachedFileItem> list) {
        this.context = context;
        this.category = str;
        this.listener = mediaSelectListener;
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.non_media_list_row, viewGroup, false);
        return new NonMediaViewHolder(itemView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NonMediaViewHolder nonMediaViewHolder = (NonMediaViewHolder) viewHolder;
        RequestBuilder<Drawable> iconRequest;
        CachedFileItem cachedFileItem = this.items.get(i);
        String str = this.category;
        ImageView thumbnail = nonMediaViewHolder.thumbnail;
        TextView sizeText = nonMediaViewHolder.sizeText;
        // A null category throws NullPointerException in this String switch.
        switch (str) {
            case "Documents":
                iconRequest = Glide.with(this.context).load(R.drawable.ic_main_document_bg);
                break;
            case "Contacts":
                iconRequest = Glide.with(this.context).load(R.drawable.ic_contactlist_xd);
                break;
            case "Apps":
                // Logs the item key under the tag cloudAdp each time an Apps row is bound.
                Log.d("cloudAdp", "onBindViewHolder: " + cachedFileItem.key);
                iconRequest = Glide.with(this.context).load(R.drawable.ic_main_apps_btn_bg);
                break;
            case "Audios":
                iconRequest = Glide.with(this.context).load(R.drawable.ic_main_audio_btn);
                break;
            default:
                // null marks an unknown category for the branch below.
                iconRequest = null;
                break;
        }
        if (iconRequest != null) {
            iconRequest.into(thumbnail);
            // Size text is only written for known categories, from the item's stored size through
            // ej0.f.
            sizeText.setText(ej0.f(cachedFileItem.size));
        } else {
            // Any other category loads the item key as thumbnail and leaves the size text unchanged
            Glide.with(this.context).load(cachedFileItem.key).into(thumbnail);
        }
        // A limit of 0 means no cap on the number of pieces. Example: "a/b/c.pdf" splits into
        // three parts and part 2, "c.pdf", becomes the name, while "a/b/c/d" shows "c". A key with
        // fewer than two slashes throws IndexOutOfBoundsException at get(2).
        List pathParts = StringsKt.split(cachedFileItem.key, new String[]{"/"}, false, 0);
        TextView nameText = nonMediaViewHolder.nameText;
        nameText.setText((CharSequence) pathParts.get(2));
        CheckBox checkBox = nonMediaViewHolder.checkBox;
        // The listener set on an earlier bind is cleared before setChecked, so it cannot
        // report an item from that earlier bind before the new listener replaces it.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(cachedFileItem.selected);
        CheckBox checkBox2 = nonMediaViewHolder.checkBox;
        // The new listener keeps this bind's item and position i.
        checkBox2.setOnCheckedChangeListener(new NonMediaCheckListener(nonMediaViewHolder, this, cachedFileItem, i));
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
