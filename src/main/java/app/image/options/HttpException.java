package app.image.options;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * IOException that keeps the HTTP status code as a field. Both shorter constructors chain to the
 * three-argument one, which appends the code to the message. For example, new HttpException(404)
 * has the message "Http request failed, status code: 404".
 */
public final class HttpException extends IOException {
    private static final long serialVersionUID = 1;
    public final int statusCode;

    public HttpException(int statusCode) {
        this("Http request failed", statusCode);
    }

    public HttpException(String message, int statusCode) {
        this(message, statusCode, null);
    }

    public HttpException(String message, int statusCode, @Nullable Throwable cause) {
        super(message + ", status code: " + statusCode, cause);
        this.statusCode = statusCode;
    }

}
