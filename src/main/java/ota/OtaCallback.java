/*
 * Declares callbacks that receive a status code, a percent value, and an error code with a
 * message.
 */
package ota;

public interface OtaCallback {

    void onStatus(int status);

    void onProgress(int percent);
    void onError(int errorCode,String errorMsg);

}
