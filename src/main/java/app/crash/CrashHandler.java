package app.crash;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import n2.j0_2;

import o2.b_2;
import o2.d_2;

import org.json.JSONArray;
import org.json.JSONException;

import app.profile.p_2;
import app.profile.t_2;
import app.profile.w_2;

/**
 * 异常捕捉处理类
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = CrashHandler.class.getCanonicalName();

    @Nullable
    public static CrashHandler s_instance = null; //单例对象
    @Nullable
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(@Nullable Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    /**
     * Pending reports are uploaded before the already-enabled check, so each call may upload
     * again. The handler itself is installed only once.
     */
    public static synchronized void enable() {
        if (p_2.j()) {
            uploadCrashReports();
        }

        if (s_instance != null) {
            Log.w(TAG, "Already enabled!");
            return;
        }

        // Keeps whatever handler was installed before, so crashes still reach it.
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        s_instance = new CrashHandler(previousHandler);
        Thread.setDefaultUncaughtExceptionHandler(s_instance);
    }

    /**
     * 检查是否有崩溃记录，并提交上报
     */
    public static void uploadCrashReports() {
        if (j0_2.Q()) {
            return;
        }

        File[] reportFiles = d_2.g();
        final ArrayList<b_2> reports = new ArrayList<>();
        for (File reportFile : reportFiles) {
            final b_2 crashReport = b_2.b_3.c(reportFile);
            // Only reports whose g() is true are collected.
            if (crashReport.g()) {
                reports.add(crashReport);
            }
        }

        Collections.sort(reports, new Comparator<b_2>() {
            @Override
            public int compare(b_2 o1, b_2 o2) {
                return o1.b(o2);
            }
        });

        JSONArray reportsArray = new JSONArray();
        // At most five reports go into one request.
        for (int i = 0; i < reports.size() && i < 5; ++i) {
            reportsArray.put(reports.get(i));
        }

        //提交崩溃记录，成功后清除
        d_2.i("crash_reports", reportsArray, new t_2.e() {
            @Override
            public void a(w_2 response) {
                try {
                    // Runs only on the reports that were put in the request. A missing "success"
                    // key throws and leaves all reports untouched.
                    if (response.g() == null && response.h().getBoolean("success")) {
                        for (int i = 0; reports.size() > i && i < 5; i++) {
                            reports.get(i).a();
                        }
                    }
                } catch (JSONException ignored) {
                }
            }
        });
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // A report is written only when d_2.e accepts the throwable.
        if (d_2.e(throwable)) {
            o2.a_2.b(throwable);

            b_2 crashReport = b_2.b_3.a(throwable, b_2.c_2.CrashReport);
            crashReport.h();
        }

        // Always passes the crash on, so the previous handler's behaviour, such as ending the
        // process, still happens. With no previous handler, nothing more is done here.
        Thread.UncaughtExceptionHandler previousHandler = this.previousHandler;
        if (previousHandler != null) {
            //向上抛出
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
