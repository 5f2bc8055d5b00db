package app.eventlog;

import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

import app.instrumentation.InstrumentationGuard;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SharedStore {

    public static SharedStore instance = null;
    public final Map<Object, Object> cache;

    /**
     * Returns null instead of throwing when InstrumentationGuard flags this class or construction
     * fails, so callers must handle null.
     */
    public static synchronized SharedStore getInstance() {
        if (InstrumentationGuard.isObjectCrashing(SharedStore.class)) {
            return null;
        }

        try {
            if (instance == null) {
                instance = new SharedStore();
            }
            return instance;
        } catch (Throwable t) {
            InstrumentationGuard.handleThrowable(t, SharedStore.class);
            return null;
        }
    }

    public SharedStore() {
        cache = new HashMap<>();
    }
}
