package interceptor;

import com.ixtevia.motowatchlite.util.OkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored login token to every request, in the "token" header.
 */
public class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        String token = OkUtils.getPrefKeyToken();
        if (token != null) {
            request.header("token", token);
        }
        return chain.proceed(request.build());
    }
}
