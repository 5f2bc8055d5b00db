/*
 * Installs a process-wide default uncaught-exception handler that saves a crash report for
 * throwables the SDK classifies as its own, then passes every throwable on to the handler that was
 * installed before it. enable() first uploads stored reports when auto-logging of app events is
 * on, then installs one shared instance; later calls only log a warning. uploadCrashReports loads
 * saved report files, keeps the valid ones, sorts them, sends at most five, and clears exactly
 * those five only after a successful response.
 */
package app.crash;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 异常捕捉处理类
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = CrashHandler.class.getCanonicalName();

    /**
     * Set once by enable(); a non-null value is the guard that stops the handler being installed
     * twice.
     */
    @Nullable
    public static CrashHandler s_instance = null; //单例对象
    /**
     * The default handler that was in place when enable() ran; when it is null the throwable is
     * not passed on.
     */
    @Nullable
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(@Nullable Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    /**
     * Synchronized on the class so two concurrent calls cannot both see a null instance and
     * install twice. The upload runs before the guard, so it repeats on every call, even when the
     * handler is already installed.
     */
    public static synchronized void enable() {
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            uploadCrashReports();
        }

        if (s_instance != null) {
            Log.w(TAG, "Already enabled!");
            return;
        }

        // Captured before replacing the default so crashes still reach the previous handler.
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        s_instance = new CrashHandler(previousHandler);
        Thread.setDefaultUncaughtExceptionHandler(s_instance);
    }

    /**
     * 检查是否有崩溃记录，并提交上报
     */
    public static void uploadCrashReports() {
        // When processing is restricted, nothing is read, sent or cleared.
        if (Utility.isDataProcessingRestricted()) {
            return;
        }

        File[] reportFiles = InstrumentUtility.listExceptionReportFiles();
        final ArrayList<InstrumentData> reports = new ArrayList<>();
        for (File reportFile : reportFiles) {
            final InstrumentData crashReport = InstrumentData.Builder.load(reportFile);
            // Only reports whose isValid() is true are collected.
            if (crashReport.isValid()) {
                reports.add(crashReport);
            }
        }

        // Order comes from InstrumentData.compareTo; only the first five in this order are sent.
        Collections.sort(reports, new Comparator<InstrumentData>() {
            @Override
            public int compare(InstrumentData o1, InstrumentData o2) {
                return o1.compareTo(o2);
            }
        });

        JSONArray reportsArray = new JSONArray();
        // Caps the request at five reports: with 8 valid reports, indices 0 to 4 are sent and 5 to
        // 7 stay on disk for a later upload.
        for (int i = 0; i < reports.size() && i < 5; ++i) {
            reportsArray.put(reports.get(i));
        }

        //提交崩溃记录，成功后清除
        InstrumentUtility.sendReports("crash_reports", reportsArray, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                try {
                    // Runs only on the reports that were put in the request. A missing "success"
                    // key throws and leaves all reports untouched.
                    if (response.getError() == null && response.getJsonObject().getBoolean("success")) {
                        // Uses the same indices as the send loop, since reports is not changed in
                        // between.
                        for (int i = 0; reports.size() > i && i < 5; i++) {
                            reports.get(i).clear();
                        }
                    }
                } catch (JSONException ignored) {
                }
            }
        });
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // A report is written only when InstrumentUtility.isSDKRelatedException accepts the throwable.
        if (InstrumentUtility.isSDKRelatedException(throwable)) {
            ExceptionAnalyzer.execute(throwable);

            InstrumentData crashReport = InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashReport);
            crashReport.save();
        }

        // Reached whether or not a report was saved, so the previous handler always sees the
        // crash.
        Thread.UncaughtExceptionHandler previousHandler = this.previousHandler;
        if (previousHandler != null) {
            //向上抛出
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
