package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends a request again when the connection fails, up to MAX_RETRIES more times.
 */
public class RetryInterceptor implements Interceptor {
    public static final int MAX_RETRIES = 2;

    @Override
    public Response intercept(Chain chain) throws IOException {
        IOException failure = null;
        for (int i = 0; i <= MAX_RETRIES; i++) {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                failure = e;
            }
        }
        throw failure;
    }
}
