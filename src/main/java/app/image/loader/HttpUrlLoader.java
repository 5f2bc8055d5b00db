package app.image.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;

/**
 * Loads {@link GlideUrl} models as streams through an {@link HttpUrlFetcher}, reusing urls kept
 * in an optional {@link ModelCache}.
 */
public class HttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * Timeout in milliseconds handed to the {@link HttpUrlFetcher}.
     *
     * <p>Defaults to 2500.
     */
    public static final Option<Integer> TIMEOUT =
            Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
                    2500);

    /**
     * Null turns off url reuse, so every model is fetched exactly as given.
     */
    @Nullable
    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public HttpUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // Use the cached equal url if there is one, else cache this one.
        GlideUrl url = model;
        if (modelCache != null) {
            // Size is passed as 0, 0, so one entry per url serves every requested size.
            GlideUrl multiGlideUrl = modelCache.get(model, 0, 0);
            if (multiGlideUrl == null) {
                // The first request for a url stores itself, so later equal models resolve to this
                // instance.
                modelCache.put(model, 0, 0, model);
            } else {
                url = multiGlideUrl;
            }
        }
        // Read per request, so separate loads can use separate timeouts.
        int timeout = options.get(TIMEOUT);
        return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Accepts every url; whether it can be read is found out only when fetching.
        return true;
    }

    /**
     * Factory for {@link HttpUrlLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Shared by every loader this factory builds, so url reuse spans all of them.
         */
        public final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>(500L);

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new HttpUrlLoader(cache);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
