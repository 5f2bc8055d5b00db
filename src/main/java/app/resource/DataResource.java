package app.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

/**
 * A simple wrapper for a piece of data.
 *
 * @param <T> The type of data wrapped.
 */
public class DataResource<T> implements Resource<T> {
    public final T value;

    public DataResource(@NonNull T value) {
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public final int getSize() {
        // Always counts as one unit, whatever the wrapped value's real size.
        return 1;
    }

    @Override
    @NonNull
    public Class<T> getResourceClass() {
        // Uses the runtime class of value, so a subclass of T is reported as that subclass.
        @SuppressWarnings("unchecked")
        Class<T> result = (Class<T>) value.getClass();
        return result;
    }

    @NonNull
    @Override
    public final T get() {
        return value;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
