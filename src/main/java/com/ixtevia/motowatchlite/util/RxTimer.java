package com.ixtevia.motowatchlite.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A repeating timer on RxJava. The action runs on the main thread after each period, with the
 * tick number starting at 0, until cancel is called. Starting it again replaces the running one.
 */
public class RxTimer {
    private Disposable mDisposable;

    public interface RxAction {
        void action(long number);
    }

    public void interval(long milliseconds, final RxAction rxAction) {
        cancel();
        mDisposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (rxAction != null) {
                        rxAction.action(number);
                    }
                });
    }

    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }
}
