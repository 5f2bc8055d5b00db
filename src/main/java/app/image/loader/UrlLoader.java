/*
 * Adapts java.net.URL models to the GlideUrl-to-stream loader supplied by the multi-model factory.
 * Each URL is wrapped in a new GlideUrl, and width, height and options are passed on unchanged.
 * Because handles accepts every URL, filtering and any url caching are left to the delegate.
 */
package app.image.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads images for a {@link java.net.URL} using a delegate {@link app.image.core.ModelLoader}
 * for a {@link app.image.core.GlideUrl}.
 */
public class UrlLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> urlLoader;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height, @NonNull Options options) {
        return urlLoader.buildLoadData(new GlideUrl(url), width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL url) {
        return true;
    }

    /**
     * Factory for creating {@link app.image.loader.UrlLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<URL, InputStream> {
        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory factories) {
            // The delegate is resolved when the factory builds, from the loaders registered for
            // GlideUrl to InputStream. A loader must therefore already be registered for that
            // pair.
            return new UrlLoader(factories.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
