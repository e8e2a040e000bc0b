/*
 * Supplies Glide with MediaStore thumbnail streams for video URIs. handles accepts MediaStore URIs
 * that have a "video" path segment. buildLoadData returns a key and ThumbFetcher pair only when
 * three conditions hold: both target sizes are known, they fit within 512x384, and the
 * VideoDecoder.TARGET_FRAME option is exactly -1. Every other request gets null. The factory hands
 * its context to each loader, which keeps only the application context.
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

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

final public class VideoUriLoader implements ModelLoader {

    public final Context context;

    public VideoUriLoader(Context context) {
        // Keeping the application context keeps this loader from holding on to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {

        Uri uri = (Uri) model;
        // Thumbnails are only used for small, known target sizes
        boolean preferThumbnailImage = width != Integer.MIN_VALUE && height != Integer.MIN_VALUE &&
                width <= 512 && height <= 384;
        if (preferThumbnailImage) {

            // Reads the requested frame position. It is null when the option was never set on this
            // request.
            Long framePosition = options.get(VideoDecoder.TARGET_FRAME);
            // The null check must come first, because comparing the Long to -1L unboxes it and
            // would throw on null. A frame of 0 or 1000, or no option at all, gives false.
            boolean preferMicroThumbnail = framePosition != null && framePosition == -1L;
            if (preferMicroThumbnail) {

                // The key depends only on the URI, not on the frame or the size.
                ObjectKey objectKey = new ObjectKey(uri);

                Context context = this.context;
                ThumbFetcher dataFetcher =
                        ThumbFetcher.buildVideoFetcher(context, uri);

                return new ModelLoader.LoadData<>(objectKey, dataFetcher);
            }
        }

        // Reached for large or unknown sizes, and for any frame value other than -1.
        return null;
    }

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    final public static class VideoUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public VideoUriLoaderFactory(@NonNull Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new VideoUriLoader(context);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }
}
