/*
 * Lists CachedFileItem entries as given, using the non_media_list_row layout. Each row shows an
 * icon chosen by the item's own category, the file name taken from its key, a formatted size and a
 * check box. Box taps go through SelectedCheckClickListener, which toggles against the item's
 * stored flag and reports to the CloudSelectedFragment passed in as the MediaSelectListener.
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

import androidx.recyclerview.widget.RecyclerView;

import com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments.CloudSelectedFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.ads.ej0;

import java.util.List;

import app.ui.listeners.MediaSelectListener;
import kotlin.text.StringsKt;
import app.model.CachedFileItem;

public final class SelectedAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Receives selection changes; set from the CloudSelectedFragment passed to the constructor.
     */
    public final MediaSelectListener fragment;
    public final List<CachedFileItem> items;

    public static final class SelectedViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final TextView nameText;
        public final TextView sizeText;
        public final ImageView thumbnail;

        public SelectedViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.itemNameTxt);
            this.sizeText = (TextView) view.findViewById(R.id.itemSizeTxt);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.checkBox = (CheckBox) view.findViewById(R.id.isSelected);
        }
    }

    public SelectedAdapter(Context context, CloudSelectedFragment cloudSelectedFragment, List<CachedFileItem> list) {
        this.context = context;
        this.fragment = cloudSelectedFragment;
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.non_media_list_row, viewGroup, false);
        return new SelectedViewHolder(itemView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SelectedViewHolder selectedViewHolder = (SelectedViewHolder) viewHolder;
        RequestBuilder<Drawable> requestBuilder;
        CachedFileItem cachedFileItem = this.items.get(i);
        // A selected TextView is what lets text scroll as a marquee when its layout enables
        // marquee ellipsizing; this does not touch the check box.
        selectedViewHolder.nameText.setSelected(true);
        String category = cachedFileItem.category;
        // Unlike NonMediaAdapter, the category comes from each item, and the fallback loads the
        // item's url rather than its key. A null category throws NullPointerException here.
        switch (category) {
            case "Documents":
                requestBuilder = Glide.with(this.context).load(R.drawable.ic_main_document_bg);
                break;
            case "Contacts":
                requestBuilder = Glide.with(this.context).load(R.drawable.ic_contactlist_xd);
                break;
            case "Apps":
                requestBuilder = Glide.with(this.context).load(R.drawable.ic_main_apps_btn_bg);
                break;
            case "Audios":
                requestBuilder = Glide.with(this.context).load(R.drawable.ic_main_audio_btn);
                break;
            default:
                requestBuilder = Glide.with(this.context).load(cachedFileItem.url);
                break;
        }
        requestBuilder.into(selectedViewHolder.thumbnail);
        // Size text is set for every category here, not only for the known ones.
        selectedViewHolder.sizeText.setText(ej0.f(cachedFileItem.size));
        // Same name rule as NonMediaAdapter: part 2 of the key split on "/". So "a/b/c.pdf" shows
        // "c.pdf", and a key with fewer than three parts throws IndexOutOfBoundsException.
        List pathParts = StringsKt.split(cachedFileItem.key, new String[]{"/"}, false, 0);
        TextView nameText = selectedViewHolder.nameText;
        nameText.setText((CharSequence) pathParts.get(2));
        CheckBox checkBox = selectedViewHolder.checkBox;
        checkBox.setChecked(cachedFileItem.selected);
        CheckBox checkBox2 = selectedViewHolder.checkBox;
        // Only the box has a listener, and it keeps position i from this bind.
        checkBox2.setOnClickListener(new SelectedCheckClickListener(cachedFileItem, selectedViewHolder, this, i));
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
