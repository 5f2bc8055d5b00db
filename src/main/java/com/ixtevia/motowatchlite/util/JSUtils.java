/*
 * Gives a WebView page a way to close the Activity that hosts it, and offers a static check of
 * whether the device has a connected active network. The Activity passed to the constructor is
 * held so the bridge call can act on it later.
 */
package com.ixtevia.motowatchlite.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.JavascriptInterface;

public class JSUtils {
    private Activity context;

    public JSUtils(Activity context) {
        this.context = context;
    }

    // 网络检测
    public static boolean isNetWorkConnected(Context context) {
        // Returns false whenever the connectivity service, the active network info or a connected
        // state is missing, so only a fully connected network yields true.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }


    @JavascriptInterface
    public void closeActivity() {
        try {
            if (context != null) {
                // JavaScript bridge calls arrive off the main thread, so the back press is posted
                // to the UI thread instead of run here.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        context.onBackPressed();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If posting the back press throws, the Activity is finished directly unless it is
            // already finishing.
            if (context != null && !context.isFinishing()) {
                context.finish();
            }
        }
    }

}
