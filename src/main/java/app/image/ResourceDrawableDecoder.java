/*
 * Adapts any Bitmap decoder into a BitmapDrawable decoder. handles defers to the wrapped decoder.
 * decode runs it and wraps the Bitmap resource in a LazyBitmapDrawableResource tied to the given
 * Resources, so the drawable is built only when requested.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

public final class ResourceDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {

    public final ResourceDecoder<DataType,Bitmap> bitmapDecoder;
    public final Resources resources;

    public ResourceDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
        this.resources = resources;
        this.bitmapDecoder = bitmapDecoder;
    }


    @Override
    public final boolean handles(DataType source, Options options) throws IOException {
        return  bitmapDecoder.handles(source,options);
    }

    @Override
    public final Resource<BitmapDrawable> decode(DataType source, int width, int height, Options options) throws IOException {
        Resource<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height, options);
        // A null result from the wrapped decoder is passed through as null rather than wrapped.
        return bitmapResource == null ? null : LazyBitmapDrawableResource.obtain(resources,bitmapResource);
    }
}
