/*
 * Builds Glide stream load data for media-store video uris, but only when the request is thumbnail
 * sized and the TARGET_FRAME option is exactly -1; in every other case buildLoadData returns null.
 * handles() decides which uris reach buildLoadData at all, and buildLoadData then filters by size
 * and frame. The Factory passes its stored context to each loader it builds, and the loader keeps
 * only the application context.
 */
package app.image.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import java.io.InputStream;

/**
 * Loads media {@link Uri}s as streams when the requested size is supported and the frame
 * option is -1.
 */
public class MediaUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context appContext;

    public MediaUriLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(
            @NonNull Uri uri,
            int width,
            int height,
            @NonNull Options options
    ) {
        // Both checks must pass. For example, a thumbnail-sized request with TARGET_FRAME set to
        // 1000 gets null, so this loader produces nothing for it. The ObjectKey wraps only the
        // uri, so the size does not change the key.
        return MediaStoreUtil.isThumbnailSize(width, height)
                && isUnlimitedDuration(options)
                ? new LoadData<InputStream>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(appContext, uri)) : null;
    }

    public final boolean isUnlimitedDuration(Options options) {
        Long duration = options.get(VideoDecoder.TARGET_FRAME);
        // The null check must come first, because comparing a null Long with -1L would throw when
        // it is unboxed.
        return duration != null && duration == -1L;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Only media-store video uris are offered to buildLoadData.
        return MediaStoreUtil.isMediaStoreVideoUri(uri);
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new MediaUriLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
