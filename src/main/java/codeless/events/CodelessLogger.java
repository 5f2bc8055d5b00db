/*
 * Wires Facebook codeless app-event logging into view clicks. The listener factories wrap a view's
 * existing click or item-click listener. On a click, the wrapper runs that original listener first
 * and then, if both weakly held views still exist, logs the bound event. logEvent collects the
 * parameters on the calling thread, tags them through addCodelessParams, and hands the logger call
 * to the SDK executor.
 */
package codeless.events;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.codeless.CodelessMatcher;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.lang.ref.WeakReference;

import com.facebook.appevents.codeless.internal.EventBinding;
import com.facebook.appevents.codeless.internal.ViewHierarchy;
import com.facebook.appevents.internal.AppEventUtility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * Each static method checks CrashShieldHandler first. If blocked, it returns without doing
 * anything or returns null. Throwables are passed to the guard instead of propagating into the
 * host app's click handling.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CodelessLogger {

    /**
     * Parameters are read from the views on the caller's thread while the views are still live.
     * Only the AppEventsLogger call is deferred.
     */
    public static void logEvent(
            final EventBinding eventBinding,
            final View rootView,
            final View hostView) {
        if (CrashShieldHandler.isObjectCrashing(CodelessLogger.class)) {
            return;
        }

        try {
            final String eventName = eventBinding.getEventName();
            final Bundle params = CodelessMatcher.getParameters(eventBinding, rootView, hostView);
            addCodelessParams(params);
            // The task may run after the class has been flagged, so it checks the shield again. It
            // reports throwables against the Runnable itself rather than the class.
            FacebookSdk.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    if (CrashShieldHandler.isObjectCrashing(CodelessLogger.class)) {
                        return;
                    }

                    try {
                        AppEventsLogger logger = AppEventsLogger.newLogger(FacebookSdk.getApplicationContext());
                        logger.logEvent(eventName, params);
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, this);
                    }
                }
            });
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, CodelessLogger.class);
        }
    }

    /**
     * Mutates the given bundle in place. A "_valueToSum" string is replaced by the double from
     * normalizePrice, an absent key is left untouched, and "_is_fb_codeless" is always set to "1".
     * A null bundle throws, and the shield handles it.
     */
    public static void addCodelessParams(Bundle parameters) {
        if (CrashShieldHandler.isObjectCrashing(CodelessLogger.class)) {
            return;
        }

        try {
            String valueToSum = parameters.getString("_valueToSum");
            if (valueToSum != null) {
                parameters.putDouble("_valueToSum", AppEventUtility.normalizePrice(valueToSum));
            }

            parameters.putString("_is_fb_codeless", "1");
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, CodelessLogger.class);
        }
    }

    /**
     * Adds its own shield check around logEvent, so a failure is recorded for this entry point as
     * well.
     */
    public static void logClickEvent(
            final EventBinding eventBinding,
            final View hostView,
            final View rootView) {
        if (CrashShieldHandler.isObjectCrashing(CodelessLogger.class)) {
            return;
        }

        try {
            logEvent(eventBinding, hostView, rootView);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, CodelessLogger.class);
        }
    }

    /**
     * Returns null when blocked or when construction throws, so callers must handle a null
     * listener.
     */
    public static ViewClickListener createViewClickListener(
            final EventBinding eventBinding,
            final View rootView,
            final View hostView) {
        if (CrashShieldHandler.isObjectCrashing(CodelessLogger.class)) {
            return null;
        }

        try {
            return new ViewClickListener(eventBinding, rootView, hostView);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, CodelessLogger.class);
            return null;
        }
    }

    /**
     * Like createViewClickListener, this returns null when blocked or when construction throws.
     */
    public static AdapterItemClickListener createAdapterItemClickListener(
            final EventBinding eventBinding,
            final View hostView,
            final AdapterView adapterView) {
        if (CrashShieldHandler.isObjectCrashing(CodelessLogger.class)) {
            return null;
        }

        try {
            return new AdapterItemClickListener(eventBinding, hostView, adapterView);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, CodelessLogger.class);
            return null;
        }
    }

    /**
     * Meant to be set in place of the host view's click listener while keeping the listener it
     * displaced.
     */
    public static class ViewClickListener implements View.OnClickListener {

        @Nullable
        public View.OnClickListener originalListener;
        public EventBinding mapping;
        /**
         * Weak references keep the listener from holding the views alive. Once either view is
         * collected, clicks still reach the original listener but nothing is logged.
         */
        public WeakReference<View> rootView;
        public WeakReference<View> hostView;
        /**
         * Stays false when the constructor receives any null argument; in that case the references
         * also stay null.
         */
        public boolean isAttached = false;

        @Override
        public void onClick(View view) {
            if (CrashShieldHandler.isObjectCrashing(this)) {
                return;
            }

            try {
                // The app's own click handling runs before logging, whether or not the event is
                // then logged.
                if (originalListener != null) {
                    originalListener.onClick(view);
                }
                if (hostView.get() == null || rootView.get() == null) {
                    return;
                }

                logClickEvent(mapping, hostView.get(), rootView.get());
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, this);
            }
        }

        public boolean isListening() {
            return isAttached;
        }

        public ViewClickListener(final EventBinding mapping,
                          final View rootView,
                          final View hostView) {
            if (mapping == null || rootView == null || hostView == null) {
                return;
            }

            // The existing listener is captured once here; a listener set on the view later is not
            // picked up.
            originalListener = ViewHierarchy.getExistingOnClickListener(hostView);
            this.mapping = mapping;
            this.rootView = new WeakReference<>(hostView);
            this.hostView = new WeakReference<>(rootView);
            isAttached = true;
        }
    }

    /**
     * Applies the same wrap-then-log pattern to AdapterView item clicks.
     */
    public static class AdapterItemClickListener implements
            AdapterView.OnItemClickListener {
        @Nullable
        public AdapterView.OnItemClickListener onItemClickListener;
        public EventBinding mapping;
        public WeakReference<AdapterView> adapterViewWeakReference;
        public WeakReference<View> hostViewWeakReference;
        public boolean isAttached = false;

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // The adapter view's previous item listener runs first, so the app's own handling
            // comes before logging.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(adapterView, view, i, l);
            }

            if (hostViewWeakReference.get() == null || adapterViewWeakReference.get() == null) {
                return;
            }

            logClickEvent(mapping, hostViewWeakReference.get(), adapterViewWeakReference.get());
        }

        public boolean isListening() {
            return isAttached;
        }

        public AdapterItemClickListener(final EventBinding mapping,
                                 final View hostView,
                                 final AdapterView adapterView) {
            if (mapping == null || hostView == null || adapterView == null) {
                return;
            }

            // The item listener is taken from the adapter view at construction time, so a later
            // replacement is not seen.
            onItemClickListener = adapterView.getOnItemClickListener();
            this.mapping = mapping;
            adapterViewWeakReference = new WeakReference<>(adapterView);
            hostViewWeakReference = new WeakReference<>(hostView);
            isAttached = true;
        }
    }
}
