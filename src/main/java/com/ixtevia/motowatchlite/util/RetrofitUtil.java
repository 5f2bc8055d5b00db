package com.ixtevia.motowatchlite.util;

import com.ixtevia.motowatchlite.WatchApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the client of the app's server. The server's address is a setting: the system property
 * "watch.server" or setBaseUrl, else the app's host. The OkHttp client is the app's
 * (WatchApplication.getHttpClient), whose AuthInterceptor adds the stored login token.
 */
public class RetrofitUtil {

    public static final String DEFAULT_BASE_URL = "https://api.example:8004/";

    private static volatile RetrofitUtil instance;
    private static String baseUrl = System.getProperty("watch.server", DEFAULT_BASE_URL);

    private ApiService apiService;

    public static RetrofitUtil getInstance() {
        if (instance == null) {
            synchronized (RetrofitUtil.class) {
                if (instance == null) {
                    instance = new RetrofitUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Points the client at another server, e.g. the server stand-in of a test. The next
     * initRetrofit builds a client for it.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
        getInstance().apiService = null;
    }

    public synchronized ApiService initRetrofit() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(WatchApplication.getHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
