/*
 * Shows the bundled privacy page in a WebView under a user-agreement title, with a back button
 * that finishes the activity. onCreate styles the window, inflates the shared web layout and wires
 * the views. It then posts loadPage to the main looper with a 100 ms delay, so the WebView is
 * configured and loaded only after onCreate has returned. loadPage blocks navigation to other
 * URLs, cancels requests that report certificate errors and hides the hint text when the page
 * finishes.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.util.JSUtils;

import java.util.HashMap;
import java.util.Map;

public class WebActivity extends AppCompatActivity {


    public TextView titleView;

    public RelativeLayout backLayout;

    public WebView webView;

    public ProgressBar progressBar;

    public WebSettings webSettings;

    /**
     * Hidden by onPageFinished, and only there.
     */
    public TextView hintView;

    public boolean loaded = false;

    public final void initViews(String url) {

        // These casts assume activity_web holds each id with these view types.
        titleView = (TextView)findViewById(R.id.tv_title);
        backLayout = (RelativeLayout)findViewById(R.id.ll_back);
        webView = (WebView)findViewById(R.id.webView);
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        hintView = (TextView)findViewById(R.id.tv_hint3);

        titleView.setText(getResources().getString(R.string.mine_user_agreement));
        webView.setBackgroundColor(Color.parseColor("#000000"));
        backLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When there is no support action bar, the hide step is skipped.
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        Window window = getWindow();
        // This flag must be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.login_bg_color));
        setTheme(R.style.NoTitleTheme);
        //设置该activity的style
        setContentView(R.layout.activity_web);


        // The Handler on the main looper runs the posted load on the UI thread, where WebView must
        // be used.
        Handler handler = new Handler(Looper.getMainLooper());

        // 英文加载assets 本地
        initViews("file:///android_asset/privacy_en.html");

        // The delayed load reads webView and hintView, so initViews above must complete before the
        // post runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadPage("file:///android_asset/privacy_en.html");
            }
        }, 100);

    }


    public final void loadPage(String url) {

        webSettings = webView.getSettings();

        // links inside the page are not followed
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView that the host handled the URL, so the WebView
                // does not load it and the privacy page stays shown.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // cancel() stops the request whenever a certificate error is reported.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // onReceivedError only calls super, so the hint is hidden only on this path.
                hintView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        webSettings.setJavaScriptEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSavePassword(false);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy even when it has expired, and goes to the
        // network only when no copy exists.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setLoadsImagesAutomatically(true);

        webView.addJavascriptInterface(new JSUtils(this), "webView");

        // Two extra request headers, type and version_code, are sent with the load. The capacity
        // of 1 is only a starting size, and the map grows to hold both entries.
        Map<String, String> map = new HashMap<>(1);
        map.put("type", "android");
        map.put("version_code", String.valueOf(133));
        webView.loadUrl(url, map);

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
