/*
 * Passes a resource through unchanged, for requests whose target class already accepts the source
 * class; one stateless instance is cast to every type parameter.
 */
package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.options.Options;

import com.bumptech.glide.load.engine.Resource;

public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    public static final IdentityTranscoder<?> IDENTITY = new IdentityTranscoder();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> getIdentity() {
        return (ResourceTranscoder<Z, Z>)IDENTITY;
    }

    @Override
    @Nullable
    public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        return toTranscode;
    }
}
