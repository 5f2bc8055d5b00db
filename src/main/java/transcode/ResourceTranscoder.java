/*
 * Contract for turning a resource of one type into another; a null result is allowed.
 */
package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.options.Options;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder<Z, R> {
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
