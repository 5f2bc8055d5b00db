/*
 * Builds an OkHttp logging interceptor that writes its lines through LogUtils.w at BASIC level, so
 * request and response lines appear only while LogUtils.mOpen is true; each call returns a new
 * instance.
 */
package com.ixtevia.motowatchlite.util;

import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorUtil {

    public static HttpLoggingInterceptor LogInterceptor() {
        // 日志拦截器
        HttpLoggingInterceptor logInterceptor =
                new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        LogUtils.w("InterceptorUtil", "log: " + message);
                    }
                });
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        return logInterceptor;
    }

}
