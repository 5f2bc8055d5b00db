package app.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

/**
 * A noop {@link Transformation} that returns the resource passed in.
 * Since this Transformation doesn't modify the resource itself,
 * it is safe to cast this Transformation to any type desired.
 *
 * @param <T> The data type associated with the resources returned.
 */
public final class IdentityTransformation<T> implements Transformation<T> {

    /**
     * One shared instance serves every type; the unchecked cast in get() holds because transform
     * returns its input untouched.
     */
    public static final Transformation<?> IDENTITY = new IdentityTransformation<>();

    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> IdentityTransformation<T> get() {
        return (IdentityTransformation<T>) IDENTITY;
    }

    /**
     * Adds nothing to the digest, so this transformation leaves cache keys unchanged.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
                                 int outHeight) {
        return resource;
    }
}
