package app.glide.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;

import keys.ObjectKey;

@RunWith(RobolectricTestRunner.class)
public class GlideLoadersTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final Uri image = Uri.parse("content://media/external/images/media/5");
    private final Uri video = Uri.parse("content://media/external/video/media/6");

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void imageLoaderServesSmallImageThumbnailsFromGlidesRegistry() {
        Registry registry = Glide.get(context).getRegistry();
        registry.prepend(Uri.class, InputStream.class, new MediaStoreUriLoader.MediaStoreUriLoaderFactory(context));
        ModelLoader<Uri, ?> loader = registry.getModelLoaders(image).get(0);
        assertTrue(loader instanceof MediaStoreUriLoader);

        ModelLoader.LoadData<?> data = loader.buildLoadData(image, 256, 256, new Options());
        assertEquals(new ObjectKey(image), data.sourceKey);
        assertTrue(data.fetcher instanceof ThumbFetcher);
        assertNull(loader.buildLoadData(image, 1080, 1920, new Options()));
        assertNull(loader.buildLoadData(image, Integer.MIN_VALUE, Integer.MIN_VALUE, new Options()));

        for (ModelLoader<Uri, ?> other : registry.getModelLoaders(video)) {
            assertFalse(other instanceof MediaStoreUriLoader);
        }
        assertFalse(loader.handles(Uri.parse("file:///sdcard/DCIM/a.jpg")));
    }

    @Test
    public void videoLoaderServesOnlyTheStoredThumbnailOfVideoUris() {
        VideoUriLoader loader = new VideoUriLoader(context);
        assertTrue(loader.handles(video));
        assertFalse(loader.handles(image));

        // Unset, the frame option reads -1, which asks for the stored thumbnail.
        ModelLoader.LoadData<?> data = loader.buildLoadData(video, 200, 200, new Options());
        assertEquals(new ObjectKey(video), data.sourceKey);
        assertTrue(data.fetcher instanceof ThumbFetcher);
        assertNull(loader.buildLoadData(video, 600, 400, new Options()));
        assertNull(loader.buildLoadData(video, 200, 200, new Options().set(VideoDecoder.TARGET_FRAME, 1000L)));
    }

    @Test
    public void urlLoaderDelegatesToTheCachingGlideUrlLoader() throws Exception {
        Registry registry = Glide.get(context).getRegistry();
        registry.prepend(GlideUrl.class, InputStream.class, new GlideUrlLoader.GlideUrlLoaderFactory());
        registry.prepend(URL.class, InputStream.class, new UrlLoader.UrlLoaderFactory());
        ModelLoader<URL, ?> loader = registry.getModelLoaders(new URL("https://example.com/a.png")).get(0);
        assertTrue(loader instanceof UrlLoader);

        Object first = loader.buildLoadData(new URL("https://example.com/a.png"), 10, 10, new Options()).sourceKey;
        assertEquals(new GlideUrl("https://example.com/a.png"), first);
        // An equal URL reuses the cached GlideUrl as its key.
        assertSame(first, loader.buildLoadData(new URL("https://example.com/a.png"), 20, 20, new Options()).sourceKey);
    }
}
