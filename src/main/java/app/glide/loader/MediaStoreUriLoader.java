/*
 * Supplies Glide with MediaStore thumbnail streams for image URIs. handles accepts MediaStore URIs
 * whose path segments do not contain "video". For those, buildLoadData returns a key and
 * ThumbFetcher pair only when both target sizes are known and within 512x384, and null otherwise.
 * The factory hands its context to each loader it builds, and the loader keeps only the
 * application context.
 */
package app.glide.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import keys.ObjectKey;

import java.io.InputStream;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

public final class MediaStoreUriLoader implements ModelLoader {

    public final Context context;

    public MediaStoreUriLoader(Context context) {
        // Holding the application context instead of the one passed in keeps this long-lived
        // loader from holding on to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {

        Uri uri = (Uri) model;
        // Thumbnails are only used for small, known target sizes
        boolean preferThumbnailImage = width != Integer.MIN_VALUE && height != Integer.MIN_VALUE &&
                width <= 512 && height <= 384;

        // For example, 500x300 takes this branch, while 600x300 fails the width test.
        // Integer.MIN_VALUE, Glide's value for an unknown size, also fails.
        if (preferThumbnailImage) {
            // The key is built from the URI alone, so one URI requested at two small sizes shares
            // a key.
            ObjectKey objectKey = new ObjectKey(uri);

            Context context = this.context;
            ThumbFetcher dataFetcher =
                    ThumbFetcher.buildImageFetcher(context, uri);

            return new ModelLoader.LoadData<>(objectKey, dataFetcher);

        } else {
            // A null result tells Glide this loader has no data for these dimensions.
            return null;
        }
    }

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        // This is the exact complement of VideoUriLoader.handles for MediaStore URIs, so such a
        // URI is accepted by one of the two and never by both.
        return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    public static final class MediaStoreUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public MediaStoreUriLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new MediaStoreUriLoader(this.context);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }
}
