/*
 * Relays a WebView's loading progress and page title to an optional listener, progress bar and
 * title view, and each constructor fills only the targets it takes. onProgressChanged feeds the
 * listener and the bar, and onReceivedTitle shows either a fixed title given at construction or
 * the page's own title.
 */
package com.ixtevia.motowatchlite.util;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MyWebChromeClient extends WebChromeClient {
    private WebLoadingProgressListener webLoadingProgressListener;
    private ProgressBar bar;
    private TextView tvTitle;
    /**
     * When non-empty, this replaces every title the page reports.
     */
    private String mTitleStr;

    public MyWebChromeClient() {

    }

    public MyWebChromeClient(TextView tvTitle, ProgressBar bar) {
        this.tvTitle = tvTitle;
        this.bar = bar;
    }

    public MyWebChromeClient(TextView tvTitle, ProgressBar bar, String mTitleStr) {
        this.tvTitle = tvTitle;
        this.bar = bar;
        this.mTitleStr = mTitleStr;
    }


    public MyWebChromeClient(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public MyWebChromeClient(ProgressBar bar) {
        this.bar = bar;
    }

    public void setWebLoadingProgressListener(WebLoadingProgressListener webLoadingProgressListener) {
        this.webLoadingProgressListener = webLoadingProgressListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (webLoadingProgressListener != null) {
            webLoadingProgressListener.onProgress(newProgress);
        }
        if (bar != null) {
            // A value of 99 or more counts as finished and hides the bar, and a lower value after
            // that shows it again.
            if (newProgress >= 99) {
                bar.setVisibility(View.GONE);
            } else {
                if (bar.getVisibility() == View.GONE) {
                    bar.setVisibility(View.VISIBLE);
                }
                bar.setProgress(newProgress);
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (!TextUtils.isEmpty(mTitleStr)) {
            // This branch reads tvTitle without a check, so a fixed title needs a constructor that
            // also takes the view.
            if (!TextUtils.equals(mTitleStr, tvTitle.getText())) {
                tvTitle.setText(mTitleStr);
            }
        } else {
            // An empty page title leaves the view's current text in place.
            if (tvTitle != null && !TextUtils.isEmpty(title)) {
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
            }
        }
    }


    public interface WebLoadingProgressListener {
        void onProgress(int progress);
    }

}
