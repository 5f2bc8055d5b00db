/*
 * Builds Glide stream load data for media-store image uris, using an image thumbnail fetcher keyed
 * by the uri itself. Requests whose size isThumbnailSize rejects get null. Unlike the video
 * loader, no frame option is checked. The Factory passes its context to each new loader, which
 * keeps only the application context.
 */
package app.image.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import java.io.InputStream;

/**
 * Loads local {@link Uri}s as streams when the requested size is supported.
 */
public class UriLoader implements ModelLoader<Uri, InputStream> {

    public final Context appContext;

    public UriLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(
            @NonNull Uri uri,
            int width,
            int height,
            @NonNull Options options
    ) {
        // The ObjectKey holds only the uri, so the same uri gives the same key at any accepted
        // width and height. When the size check fails, this returns null and no fetcher is built.
        return MediaStoreUtil.isThumbnailSize(width, height)
                ? new LoadData<InputStream>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(appContext, uri)) : null;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Only media-store image uris reach buildLoadData, so the fetcher is always an image
        // fetcher.
        return MediaStoreUtil.isMediaStoreImageUri(uri);
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new UriLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }


}
