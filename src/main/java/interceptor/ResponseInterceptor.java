package interceptor;

import com.ixtevia.motowatchlite.util.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Logs the answers that are not HTTP 2xx; the app's own codes come in the body and BaseObserver
 * reads them.
 */
public class ResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            LogUtils.w("ResponseInterceptor", response.request().url() + " -> HTTP " + response.code());
        }
        return response;
    }
}
