package app.image.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.image.core.ModelLoader;
import app.image.core.ModelLoaderFactory;
import app.image.core.MultiModelLoaderFactory;
import app.image.key.UriKey;
import app.image.options.Options;
import app.image.util.StreamUtils;
import app.image.util.UriUtils;

import java.io.InputStream;

/**
 * Loads local {@link Uri}s as streams when the requested size is supported.
 */
public class UriLoader implements ModelLoader<Uri, InputStream> {

    public final Context appContext;

    public UriLoader(Context context) {
        // Holds the application context rather than the given one, so an Activity is not kept
        // alive.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(
            @NonNull Uri uri,
            int width,
            int height,
            @NonNull Options options
    ) {
        // The stream is opened only after the size check passes; unsupported sizes give null.
        return UriUtils.isValidDimensions(width, height)
                ? new LoadData<InputStream>(new UriKey(uri), StreamUtils.open(appContext, uri)) : null;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Only local uris are accepted.
        return UriUtils.isLocalUri(uri);
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            // Each build makes a new loader around the factory's context.
            return new UriLoader(context);
        }
    }


}
