package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class GlideDecodersTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void bitmapDecoderWrapsTheBitmapWithoutOwningIt() {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        Resource<Bitmap> resource = new BitmapResourceDecoder().decode(bitmap, 4, 3, new Options());
        assertSame(bitmap, resource.get());
        assertEquals(48, resource.getSize());
        resource.recycle();
        assertFalse(bitmap.isRecycled());
    }

    @Test
    public void drawableDecoderMakesABitmapDrawableFromPngBytes() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(5, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Glide glide = Glide.get(context);
        Downsampler downsampler = new Downsampler(glide.getRegistry().getImageHeaderParsers(),
                context.getResources().getDisplayMetrics(), glide.getBitmapPool(), glide.getArrayPool());
        ResourceDrawableDecoder<InputStream> decoder = new ResourceDrawableDecoder<>(context.getResources(),
                new StreamBitmapDecoder(downsampler, glide.getArrayPool()));

        Options options = new Options();
        assertTrue(decoder.handles(new ByteArrayInputStream(png.toByteArray()), options));
        BitmapDrawable drawable = decoder.decode(new ByteArrayInputStream(png.toByteArray()), 5, 7, options).get();
        assertEquals(5, drawable.getBitmap().getWidth());
        assertEquals(7, drawable.getBitmap().getHeight());
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void compositeHandlerEncodesADrawableResourceThroughTheBitmapEncoder() throws Exception {
        Glide glide = Glide.get(context);
        CompositeHandler encoder = new CompositeHandler(glide.getBitmapPool(), 4, new BitmapEncoder(glide.getArrayPool()));
        Resource<BitmapDrawable> drawable = LazyBitmapDrawableResource.obtain(context.getResources(),
                BitmapResource.obtain(Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888), glide.getBitmapPool()));
        File file = folder.newFile("cache");

        assertEquals(EncodeStrategy.TRANSFORMED, encoder.getEncodeStrategy(new Options()));
        assertTrue(encoder.encode(drawable, file, new Options()));
        Bitmap written = BitmapFactory.decodeFile(file.getPath());
        assertEquals(3, written.getWidth());
        assertEquals(2, written.getHeight());
    }
}
