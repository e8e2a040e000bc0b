/*
 * Holds the Glide bitmap and array pools, the content resolver and the header parsers that image
 * decoding uses, all fixed at construction. Loading the class also creates a k1_2 in its static
 * block.
 */
package app.imageloader;

import android.content.ContentResolver;

import androidx.datastore.preferences.protobuf.k1_2;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.List;

public final class ImageDecoderConfig {
    public final BitmapPool pool;
    public final ArrayPool arrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    static {
        new k1_2(null);
    }

    /**
     * The parser list is stored by reference, so later changes to the caller's list are visible
     * through parsers.
     */
    public ImageDecoderConfig(List<ImageHeaderParser> parsers, BitmapPool pool, ArrayPool arrayPool, ContentResolver contentResolver) {
        this.pool = pool;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
