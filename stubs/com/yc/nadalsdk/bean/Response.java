// Stand-in for the watch SDK (nadal SDK).
package com.yc.nadalsdk.bean;

/** Answer of a watch request: whether the watch accepted it, and the data it returned. */
public class Response<T> {
    private final boolean success;
    private final T data;

    public Response(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public static <T> Response<T> success(T data) {
        return new Response<>(true, data);
    }

    public static <T> Response<T> fail() {
        return new Response<>(false, null);
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
