package app.image.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A {@link Key} that holds values for a set of {@link Option}s.
 */
public final class Options implements Key {
    /**
     * Keyed by Option, whose equality is its key string, so options sharing a key overwrite each
     * other.
     */
    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    /**
     * Sets the value for the given {@link Option} and returns this Options.
     *
     * @param option The option to add.
     * @param value The value of the option.
     * @param <T> The type of the data.
     */
    @NonNull
    public <T> Options put(@NonNull Option<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    /**
     * Returns the value associated with the given {@link Option} or the {@link Option#getValue()
     * default value} if none has been set.
     *
     * @param option The option to return a value for.
     * @param <T> The type of data the option will apply to.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // Uses containsKey, not a null check, so a stored value always wins over the option's
        // default.
        return values.containsKey(option) ? (T) values.get(option) : option.getValue();
    }

    /**
     * Overwrites existing options with those in the given options. New options in other will be
     * added.
     *
     * @param other The {@link Options} to add and overwrite options from.
     */
    public void putAll(@NonNull Options other) {
        // Entries from other replace this map's entries when keys are equal.
        values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }

    @SuppressWarnings("unchecked")
    public static <T> void updateDigest(
            @NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest md) {
        // The unchecked cast relies on put having stored a T for each Option<T>.
        option.updateDigest((T) value, md);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest md) {
        // Every stored entry feeds the digest in map order. Options with the no-op updater add
        // nothing.
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.keyAt(i);
            Object value = values.valueAt(i);
            updateDigest(key, value, md);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            // Equal when both hold the same option keys with equal values.
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
