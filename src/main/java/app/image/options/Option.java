package app.image.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * A keyed option with an optional default value. Its updater writes a value for this option into a
 * {@link java.security.MessageDigest} together with the key bytes. Options are equal when their
 * keys are equal.
 *
 * @param <T> The type of the option's value.
 */
public final class Option<T> {
    /** An {@link app.image.options.Option.CacheKeyUpdater} that leaves the digest unchanged. */
    public static final CacheKeyUpdater<Object> NO_OP_UPDATER = new CacheKeyUpdater<Object>() {
        @Override
        public void update(
                @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
            // Do nothing.
        }
    };
    public final T value;
    public final String key;
    public final CacheKeyUpdater<T> updater;
    /**
     * Filled lazily by getKeyBytes. Racing threads may each encode it, but the same key yields
     * equal bytes.
     */
    public volatile byte[] keyBytes;

    public Option(@NonNull String key, @Nullable T value, @NonNull CacheKeyUpdater<T> updater) {
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    @NonNull
    public final byte[] getKeyBytes() {
        // Encoded once on first use with Key.CHARSET, then reused for every digest update.
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    /**
     * Returns a new Option for the given key with no default value and an updater that does
     * nothing.
     */
    @NonNull
    public static <T> Option<T> forKey(@NonNull String key) {
        // No default, so Options.get returns null for this option until a value is put.
        return new Option<>(key, null, Option.<T>noOpUpdater());
    }

    /**
     * Returns a new Option for the given key and default value with an updater that does nothing.
     *
     * @param key The cache key.
     * @param defaultValue The option value.
     * @param <T> The type of the value.
     */
    @NonNull
    public static <T> Option<T> forKeyAndValue(@NonNull String key, @NonNull T defaultValue) {
        return new Option<T>(key, defaultValue, Option.<T>noOpUpdater());
    }

    /**
     * Returns a new Option for the given key, default value and updater.
     *
     * @param key The key that identifies this option.
     * @param value The default value returned from {@link #getValue()}.
     * @param updater The callback used by {@link #updateDigest(Object, java.security.MessageDigest)}.
     * @param <T> The type of the value.
     */
    @NonNull
    public static <T> Option<T> of(
            @NonNull String key, @Nullable T value, @NonNull CacheKeyUpdater<T> updater) {
        return new Option<>(key, value, updater);
    }

    /*
     * Returns the shared no-op updater typed for the caller.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> CacheKeyUpdater<T> noOpUpdater() {
        // The cast is unchecked. The shared updater never touches its value, so one instance
        // serves every T.
        return (CacheKeyUpdater<T>) Option.NO_OP_UPDATER;
    }

    @Nullable
    public T getValue() {
        return value;
    }

    /** Passes the key bytes and the given value to this option's updater. */
    @SuppressWarnings("unchecked")
    public void updateDigest(@NonNull T value, @NonNull MessageDigest messageDigest) {
        // Passes the key bytes first so an updater can mix the key and the value into the digest.
        updater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses only the key. Two options with the same key but different defaults or
        // updaters are equal and share one slot in Options.
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: hashing only the key keeps map lookups consistent.
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * An interface that handles updating an {@link java.security.MessageDigest}.
     *
     * @param <T> The type of the option's value.
     */
    public interface CacheKeyUpdater<T> {
        /**
         * Updates the given {@link java.security.MessageDigest} with data from the option's key and
         * {@code value}.
         *
         * @param keyBytes A byte array representing the key of provided option.
         * @param value The value of the option.
         * @param messageDigest The {@link java.security.MessageDigest} to update.
         */
        void update(
                @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
