/*
 * Adapts java.net.URL models to whichever loader is registered for GlideUrl to InputStream. The
 * factory asks the MultiModelLoaderFactory for that delegate, and buildLoadData wraps each URL in
 * a GlideUrl and passes the same width, height and options through. The delegate is the only
 * state.
 */
package app.glide.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

/** A wrapper loader for use with URLs. */
public final class UrlLoader implements ModelLoader {

  public final ModelLoader<GlideUrl, InputStream> urlLoader;

  public UrlLoader(@NonNull ModelLoader<GlideUrl, InputStream> urlLoader) {
    this.urlLoader = urlLoader;
  }

  @Override
  public ModelLoader.LoadData buildLoadData(
      @NonNull Object model, int width, int height, @NonNull Options options) {
    // A model that is not a URL throws ClassCastException here, because handles accepts
    // everything.
    GlideUrl glideUrl = new GlideUrl((URL) model);
    return urlLoader.buildLoadData(glideUrl, width, height, options);
  }

  @Override
  public boolean handles(@NonNull Object model) {
    return true;
  }

  public static final class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

    @NonNull
    @Override
    public ModelLoader<URL, InputStream> build(
        @NonNull MultiModelLoaderFactory multiFactory) {
    // The delegate is looked up again on every build call, so it reflects the registrations in
    // place at that moment.
    return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Nothing to release.
    }

  }
}
