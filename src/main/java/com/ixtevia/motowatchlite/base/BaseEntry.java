package com.ixtevia.motowatchlite.base;

/**
 * The server's reply envelope {code, message, data}. code 0 means success (OkUtils.checkResult);
 * 20, 12 and 30 mean the session is gone (BaseObserver).
 */
public class BaseEntry<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseEntry{" + "code=" + code + ", message='" + message + '\'' + ", data=" + data + '}';
    }
}
