package app.glide.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/** A model loader that loads {@link InputStream}s for {@link GlideUrl}s. */
public final class GlideUrlLoader implements ModelLoader {

  /** An {@link Option} holding the timeout in milliseconds handed to the fetcher. */
  public static final Option<Integer> TIMEOUT =
      Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

  /** The optional model cache; may be null. */
  @Nullable public final ModelCache<GlideUrl, GlideUrl> modelCache;

  public GlideUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public ModelLoader.LoadData buildLoadData(
      @NonNull Object model, int width, int height, @NonNull Options options) {
    // handles accepts every model, so anything other than a GlideUrl fails here with
    // ClassCastException.
    GlideUrl glideUrl = (GlideUrl) model;
    // Reuse an equal cached model when there is one, otherwise cache this one.
    GlideUrl url = glideUrl;
    if (modelCache != null) {
      // Every entry uses 0x0 as its size, so the cache deduplicates by URL alone.
      url = modelCache.get(glideUrl, 0, 0);


      if (url == null) {
        modelCache.put(glideUrl, 0, 0, glideUrl);
        url = glideUrl;
      }
    }
    // Falls back to 2500 ms when the option is not set.
    int timeout = options.get(TIMEOUT);
    // The cached or new URL serves as both the cache key and the fetch source, so equal URLs share
    // one key.
    return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
  }

  @Override
  public boolean handles(@NonNull Object model) {
    return true;
  }


  /** The default factory for {@link GlideUrlLoader}s. */
  public static final class GlideUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
    /**
     * One cache per factory, shared by every loader it builds.
     */
    public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>();

    @NonNull
    @Override
    public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
      return new GlideUrlLoader(modelCache);
    }

    @Override
    public void teardown() {
      // Nothing to release.
    }
  }
}
