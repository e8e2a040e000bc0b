package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

/**
 * A simple class for decoding {@link Bitmap}s from {@link Bitmap}s.
 */
public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {



    @Override
    public final Resource<Bitmap> decode(Bitmap source, int width, int height, Options options) {
        return new WrappedBitmapResource(source);
    }

    /**
     * Always returns <code>true</code>.
     *
     * @param source  {@inheritDoc}
     * @param options {@inheritDoc}
     */
    @Override
    public final boolean handles(Bitmap source, Options options) {
        return true;
    }

    /**
     * A simple resource that wraps a {@link Bitmap}.
     */
    public static final class WrappedBitmapResource implements Resource<Bitmap> {
        public final Bitmap bitmap;

        public WrappedBitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public final Bitmap get() {
            return bitmap;
        }

        @Override
        public final int getSize() {
            return Util.getBitmapByteSize(bitmap);
        }

        /**
         * Does nothing, so the bitmap is not returned to any pool and stays owned by whoever
         * created it.
         */
        @Override
        public final void recycle() {  }
    }
}
