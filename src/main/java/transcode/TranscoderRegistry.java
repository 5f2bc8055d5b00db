/*
 * Holds transcoders keyed by source and target class and answers which one converts a given pair.
 * Entries stay in registration order and lookups scan that list, so when several entries match the
 * earliest registered one wins. When the target class already accepts the source class, both
 * lookups skip the list and answer with the identity transcoder or the target class alone. All
 * methods synchronize on the registry.
 */
package transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TranscoderRegistry {
    public final List<Entry<?, ?>> transcoders = new ArrayList();

    public TranscoderRegistry() {
    }

    @NonNull
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(@NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass) {
        if (resourceClass.isAssignableFrom(dataClass)) {
            ResourceTranscoder<Z, R> identity = (ResourceTranscoder<Z, R>) IdentityTranscoder.getIdentity();
            return identity;
        } else {
            Iterator iterator = this.transcoders.iterator();

            Entry entry;
            do {
                // Reaching the end without a match throws IllegalArgumentException naming both
                // classes.
                if (!iterator.hasNext()) {
                    throw new IllegalArgumentException("No transcoder registered to transcode from " + dataClass + " to " + resourceClass);
                }

                entry = (Entry)iterator.next();
            } while(!entry.handles(dataClass, resourceClass));

            return (ResourceTranscoder<Z, R>) entry.transcoder;
        }
    }

    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeTypes(@NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> transcodeClasses = new ArrayList();
        if (resourceClass.isAssignableFrom(dataClass)) {
            transcodeClasses.add(resourceClass);
            return transcodeClasses;
        } else {
            Iterator iterator = this.transcoders.iterator();

            while(iterator.hasNext()) {
                Entry<?, ?> entry = (Entry)iterator.next();
                if (entry.handles(dataClass, resourceClass) && !transcodeClasses.contains(entry.transcodedClass)) {
                    transcodeClasses.add((Class<R>) entry.transcodedClass);
                }
            }

            return transcodeClasses;
        }
    }

    public synchronized <Z, R> void register(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodedClass, @NonNull ResourceTranscoder<Z, R> transcoder) {
        this.transcoders.add(new Entry(dataClass, transcodedClass, transcoder));
    }

    public static final class Entry<Z, R> {
        public final Class<Z> dataClass;
        public final ResourceTranscoder<Z, R> transcoder;
        public final Class<R> transcodedClass;

        public Entry(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodedClass, @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodedClass = transcodedClass;
            this.transcoder = transcoder;
        }

        /**
         * An entry registered for Bitmap to BitmapDrawable answers a request for Bitmap to
         * Drawable, since Drawable accepts BitmapDrawable, but not one for Object to Drawable.
         */
        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> transcodedClass) {
            return this.dataClass.isAssignableFrom(dataClass) && transcodedClass.isAssignableFrom(this.transcodedClass);
        }
    }
}
