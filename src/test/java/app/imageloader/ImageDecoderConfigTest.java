package app.imageloader;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageDecoderConfigTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void heldParsersAndArrayPoolReadTheTypeOfRealImageBytes() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Glide glide = Glide.get(context);
        ImageDecoderConfig config = new ImageDecoderConfig(glide.getRegistry().getImageHeaderParsers(),
                glide.getBitmapPool(), glide.getArrayPool(), context.getContentResolver());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        assertEquals(ImageHeaderParser.ImageType.PNG_A, ImageHeaderParserUtils.getType(config.parsers,
                new ByteArrayInputStream(png.toByteArray()), config.arrayPool));
    }
}
