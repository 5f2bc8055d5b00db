/*
 * Steers a WebView's navigation, certificate errors and finished pages. shouldOverrideUrlLoading
 * first offers each URL to checkUrlLoading, which may launch another app or a store search.
 * Otherwise it loads a repeat of the URL recorded by onPageStarted in this view itself.
 * onReceivedSslError continues past some errors only for a certificate matching the SHA-256 digest
 * in SSLSTRING, and onPageFinished turns image loading back on and injects an image-click script.
 */
package com.ixtevia.motowatchlite.util;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class MyWebViewClient extends WebViewClient {
    /**
     * Hex text of the expected SHA-256 certificate digest, which hexToBytes converts to bytes.
     */
    private static final String SSLSTRING = "cff287caf71c511956a6f43b18912ebb1d9c0d1c9f8e97e65b0d1f63a131bbab";
    /**
     * The match ignores case, and URLs with these schemes stay in the WebView unless an app with a
     * specific data filter claims them.
     */
    private static final Pattern ACCEPTED_URI_SCHEMA = Pattern.compile(
            "(?i)((?:http|https|file):\\/\\/|(?:inline|data|about|javascript):)(.*)");
    private WebSettings settings;
    private Activity mActivity;
    private Object mActivityOrFragment;
    private String mStartUrl;

    public MyWebViewClient(WebSettings settings, Activity mActivity) {
        this.settings = settings;
        this.mActivity = mActivity;
    }

    public boolean showCustomLoading() {
        return false;
    }


    /**
     * Returns true only when the URL went to another activity, so the WebView must not load it; a
     * URL that fails intent parsing gives false.
     */
    private boolean checkUrlLoading(String url) {
        Intent intent = null;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return false;
        }

        Activity activity = getActivity();
        // If nothing resolves the intent but it names a package, a store search for that package
        // is launched; if that launch throws, the original intent is tried below.
        if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
            String packagename = intent.getPackage();
            if (packagename == null) {
                return false;
            } else {
                // No installed app handles it: search the market for the target package
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:" + packagename));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);

                try {
                    activity.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Adding BROWSABLE and clearing the component, on the selector as well, limits the launch
        // to activities that accept browsable intents instead of one named component.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        Intent selector = intent.getSelector();
        if (selector != null) {
            selector.addCategory(Intent.CATEGORY_BROWSABLE);
            selector.setComponent(null);
        }
        // For example, an https link that only browsers handle returns false and loads in place,
        // while a custom scheme is launched.
        if (ACCEPTED_URI_SCHEMA.matcher(url).matches() && !this.isSpecializedHandlerAvailable(intent)) {
            return false;
        } else {
            try {
                // A request code of -1 asks for no result; false means the current activity would
                // itself be the target.
                if (activity.startActivityIfNeeded(intent, -1)) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    /**
     * Reads pairs of lowercase hex digits, high digit first, so "0a1f" gives {0x0a, 0x1f}.
     * Uppercase or other characters give null, as do null or blank input, and an odd last
     * character is dropped.
     */
    public static byte[] hexToBytes(String hashHex) {
        if (hashHex != null && hashHex.trim().length() != 0) {
            int l = hashHex.length() / 2;
            char[] a = hashHex.toCharArray();
            byte[] rawHash = new byte[l];
            for (int i = 0; i < l; ++i) {
                int high = "0123456789abcdef".indexOf(a[i * 2]);
                int low = "0123456789abcdef".indexOf(a[i * 2 + 1]);
                if (high == -1 || low == -1) {
                    return null;
                }
                rawHash[i] = (byte) ((high << 4) | low);
            }
            return rawHash;
        }

        return null;
    }

    private static boolean isSSLCertOk(SslCertificate sslCert, String wSelf) {
        byte[] selfCertBytes = hexToBytes(wSelf);
        // saveState keeps the encoded certificate under "x509-certificate"; it is parsed back and
        // its encoding hashed. Any failure, or a null expected digest, yields false.
        Bundle bundle = SslCertificate.saveState(sslCert);
        if (bundle != null) {
            byte[] bytes = bundle.getByteArray("x509-certificate");
            if (bytes != null) {
                try {
                    CertificateFactory cf = CertificateFactory.getInstance("X.509");
                    Certificate cert = cf.generateCertificate(new ByteArrayInputStream(bytes));
                    MessageDigest sha = MessageDigest.getInstance("SHA-256");
                    byte[] command = sha.digest(((X509Certificate) cert).getEncoded());
                    return Arrays.equals(command, selfCertBytes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * True when a matching activity's filter names both a data authority and a data path, so it
     * claims particular URLs rather than a whole scheme; GET_RESOLVED_FILTER fills
     * ResolveInfo.filter.
     */
    private boolean isSpecializedHandlerAvailable(Intent intent) {
        PackageManager pm = getActivity().getPackageManager();
        List<ResolveInfo> handlers = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        if (handlers != null && handlers.size() != 0) {
            Iterator iterator = handlers.iterator();

            while (iterator.hasNext()) {
                ResolveInfo resolveInfo = (ResolveInfo) iterator.next();
                IntentFilter filter = resolveInfo.filter;
                if (filter != null && filter.countDataAuthorities() != 0 && filter.countDataPaths() != 0) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!settings.getLoadsImagesAutomatically()) {
            settings.setLoadsImagesAutomatically(true);
        }

        addImageClickListener(view);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mStartUrl = url;

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Only these four errors can be passed; any other error, or a digest mismatch, cancels the
        // load.
        if (error.getPrimaryError() == SslError.SSL_DATE_INVALID ||
                error.getPrimaryError() == SslError.SSL_EXPIRED ||
                error.getPrimaryError() == SslError.SSL_INVALID ||
                error.getPrimaryError() == SslError.SSL_UNTRUSTED) {
            SslCertificate ssl = error.getCertificate();
            if (isSSLCertOk(ssl, SSLSTRING)) {
                handler.proceed();
                return;
            }
        }
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (checkUrlLoading(url)) {
            return true;
        }

        // A navigation to the exact URL whose load last started is loaded here directly and
        // consumed.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(mStartUrl) && TextUtils.equals(url, mStartUrl)) {
            view.loadUrl(url);
            return true;
        }


        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Each img gets a click handler that passes its src to imageListener.openImage, and each src
     * also goes to readImageUrl; with no object of that name on window, the script stops at the
     * first image.
     */
    private void addImageClickListener(WebView webView) {
        //给图片添加点击监听
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{objs[i].addEventListener('click',function(e){e.preventDefault();});" +
                "window.imageListener.readImageUrl(objs[i].src); " +
                "  objs[i].onclick=function()" +
                "{   window.imageListener.openImage(this.src);    }  }" +
                "})()");
    }

    private Activity getActivity() {
        return mActivity;
    }
}
