/*
 * Flushes the event log only when the application context is initialized and its settings have
 * monitoring turned on, routing the flush through a replaceable static callback.
 */
package app.eventlog;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import app.internal.AppSettings;
import app.internal.AppSettingsManager;

import app.profile.AppContext;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AppEventsFlusher {

    /**
     * The default callback calls EventLogManager.flush; reassigning this field changes what
     * flushIfEnabled triggers.
     */
    public static FlushCallback callback = new FlushCallback() {
        @Override
        public void onFlush(){
            EventLogManager.flush();
        }
    };

    @VisibleForTesting
    public interface FlushCallback{
        void onFlush();
    }

    public static void flushIfEnabled(){
        if(!AppContext.isInitialized()){
            return;
        }
        AppSettings settings = AppSettingsManager.getAppSettings(AppContext.getApplicationId());
        if(settings == null || !settings.isMonitoringEnabled()){
            return;
        }
        callback.onFlush();
    }
}
