/*
 * Lists BackupItem entries, at most fifteen of them, each with a category-dependent thumbnail, a
 * name, a formatted size and a check box. Binding chooses the thumbnail source by category and
 * shows the stored selected flag. It also attaches a DbThumbClickListener to the thumbnail, which
 * forwards the item and position to the StorageClickListener, here the MainFragment passed in. In
 * this adapter the check box gets no listener of its own.
 */
package app.ui.list;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MainFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.ads.ej0;

import java.util.List;

import app.ui.listeners.StorageClickListener;
import app.model.BackupItem;

public final class DbListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Used as passed in; positions index straight into it.
     */
    public final List<BackupItem> items;
    public final StorageClickListener listener;

    /**
     * Holds the thumbnail, name, size and check box views of one db_list_row.
     */
    public static final class DbViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final TextView nameText;
        public final TextView sizeText;
        public final ImageView thumbnail;

        public DbViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.nameText = (TextView) view.findViewById(R.id.itemNameTxt);
            this.sizeText = (TextView) view.findViewById(R.id.itemSizeTxt);
            this.checkBox = (CheckBox) view.findViewById(R.id.isSelected);
        }
    }

    public DbListAdapter(FragmentActivity activity, MainFragment mainFragment, List<BackupItem> list) {
        this.context = activity;
        // The MainFragment is kept as the StorageClickListener that thumbnail taps report to.
        this.listener = mainFragment;
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Caps the row count: 20 items give 15 rows, 8 items give 8, and an empty list gives none.
        // Items past index 14 are never bound.
        return this.items.size() < 15 ? this.items.size() : 15;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.db_list_row, viewGroup, false);
        return new DbViewHolder(itemView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DbViewHolder dbViewHolder = (DbViewHolder) viewHolder;
        RequestBuilder<Drawable> requestBuilder;
        BackupItem backupItem = this.items.get(i);
        String category = backupItem.category;
        // A String switch throws NullPointerException when category is null.
        switch (category) {
            case "Documents":
                requestBuilder = Glide.with(this.context).load(R.drawable.ic_main_document_bg);
                break;
            case "Apps": {
                // A stored icon bitmap is used first; the PackageManager is only asked when it is
                // null.
                Bitmap icon = backupItem.appIcon;
                if (icon != null) {
                    requestBuilder = Glide.with(this.context).load(icon);
                } else {
                    // The package name passed to getApplicationIcon is read from the item's
                    // fileDate field.
                    Drawable applicationIcon;
                    try {
                        // An uninstalled package throws NameNotFoundException, in which case the
                        // default activity icon is shown instead.
                        applicationIcon = this.context.getPackageManager().getApplicationIcon(backupItem.fileDate);
                    } catch (PackageManager.NameNotFoundException e) {
                        applicationIcon = this.context.getPackageManager().getDefaultActivityIcon();
                    }
                    requestBuilder = Glide.with(this.context).load(applicationIcon);
                }
                break;
            }
            case "Audios":
                requestBuilder = Glide.with(this.context).load(R.drawable.ic_main_audio_btn);
                break;
            default:
                // Any other category loads the item's path as the image source.
                requestBuilder = Glide.with(this.context).load(backupItem.path);
                break;
        }
        ImageView thumbnail = dbViewHolder.thumbnail;
        requestBuilder.into(thumbnail);
        CheckBox checkBox = dbViewHolder.checkBox;
        checkBox.setChecked(backupItem.selected);
        TextView nameText = dbViewHolder.nameText;
        nameText.setText(backupItem.name);
        TextView sizeText = dbViewHolder.sizeText;
        // size is stored as text. Float.parseFloat throws NumberFormatException if it is not a
        // number; for example "2048" becomes 2048.0, and ej0.f's result is what the row shows.
        sizeText.setText(ej0.f(Float.parseFloat(backupItem.size)));
        // Only the thumbnail reports clicks, and the listener keeps position i from this bind.
        thumbnail.setOnClickListener(new DbThumbClickListener(this, backupItem, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i) {
        // Ids are plain positions, so an item's id changes when it moves.
        return (long) i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // A separate view type per position means a holder is only recycled for the same position.
        return i;
    }
}
