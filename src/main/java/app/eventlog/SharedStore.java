/*
 * Holds a process-wide map behind a lazily created singleton. The getter is guarded by
 * CrashShieldHandler and returns null once the class is flagged.
 */
package app.eventlog;

import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SharedStore {

    public static SharedStore instance = null;
    public final Map<Object, Object> cache;

    /**
     * Returns null instead of throwing when CrashShieldHandler flags this class or construction
     * fails, so callers must handle null.
     */
    public static synchronized SharedStore getInstance() {
        if (CrashShieldHandler.isObjectCrashing(SharedStore.class)) {
            return null;
        }

        // Any throwable during creation is reported to CrashShieldHandler with this class, and the
        // getter then returns null.
        try {
            if (instance == null) {
                instance = new SharedStore();
            }
            return instance;
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, SharedStore.class);
            return null;
        }
    }

    public SharedStore() {
        cache = new HashMap<>();
    }
}
