/*
 * Binds BackupItems into rows that each hold a thumbnail and a checkbox. Each bind chooses an
 * image source by category: app icons from the package manager, a fixed drawable for documents,
 * and the item's path for anything else. All of these are loaded through Glide. The checkbox and
 * the thumbnail get new listeners on every bind, and both forward to the single
 * StorageClickListener given at construction. items starts empty and is replaced from outside
 * through the public field.
 */
package app.ui.list;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import java.util.Collections;
import java.util.List;

import app.ui.listeners.StorageClickListener;
import app.model.BackupItem;

public final class MediaFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final StorageClickListener onItemClickListener;
    /**
     * The immutable empty list makes getItemCount return 0 before data arrives. Code that assigns
     * a new list must notify the adapter itself, because nothing in this class does.
     */
    public List<BackupItem> items = Collections.emptyList();
    public final Context context;

    public MediaFilesAdapter(FragmentActivity context, StorageClickListener onListItemClick) {
        super();
        this.context = context;
        this.onItemClickListener = onListItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.isd_list_row, parent, false);
        // Every row uses the same layout, so viewType is ignored.
        return new ImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        final ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        BackupItem currentItem = items.get(i);

        // Holders are recycled, so the checked state must be restored from the item on every bind.
        imageViewHolder.checkBox.setChecked(currentItem.selected);
        RequestBuilder<Drawable> drawableTypeRequest = null;

        switch (currentItem.category) {
            case "Apps":
                Drawable drawable;
                try {
                    // For Apps, fileDate is used as a package name. If no such package exists, the
                    // default activity icon is shown instead.
                    drawable = context.getPackageManager().getApplicationIcon(currentItem.fileDate);
                } catch (PackageManager.NameNotFoundException e) {
                    // Any package name that is not found falls back to the system default icon, so
                    // an Apps row always has an image.
                    drawable = context.getPackageManager().getDefaultActivityIcon();
                }
                RequestBuilder<Drawable> loadData = Glide.with(context).asDrawable().load((Object) drawable);
                // Disk caching is turned off for this request.
                drawableTypeRequest = loadData.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));
                break;
            case "Documents":
                drawableTypeRequest = Glide.with(context).load(R.drawable.ic_documents);
                break;
            default:
                break;
        }

        // Any other category loads the item's own file
        if (drawableTypeRequest == null) {
            // Reached for every category other than Apps and Documents, including unknown ones.
            drawableTypeRequest = Glide.with(context).load(currentItem.path);
        }
        // Calling into on a recycled ImageView replaces the request it was showing before.
        drawableTypeRequest.into(imageViewHolder.thumbnail);

        // The listeners capture i at bind time and are replaced on each rebind.
        imageViewHolder.checkBox.setOnClickListener(
                new ImageCheckListener(currentItem, imageViewHolder, this, i));

        imageViewHolder.thumbnail.setOnClickListener(
                new ImageThumbnailClickListener(currentItem, imageViewHolder, this, i));

    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final CheckBox checkBox;

        public ImageViewHolder(View item) {
            super(item);
            thumbnail = item.findViewById(R.id.thumbnail);
            checkBox = item.findViewById(R.id.isSelected);
        }
    }
}
