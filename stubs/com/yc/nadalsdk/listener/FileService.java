// Stand-in for the watch SDK (nadal SDK).
package com.yc.nadalsdk.listener;

/** Progress of file transfers between phone and watch. */
public class FileService {

    public interface Callback {
        void onProgress(int progress, int total);

        void onCompleted();

        void onFail(int code, Throwable throwable);
    }

    /** A transfer of several files: progress counts files. */
    public interface MultiCallback {
        void onProgress(int progress, int total);

        void onCompleted();

        void onFail(int code, Throwable throwable);
    }
}
