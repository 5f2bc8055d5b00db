package device.watch;

import android.annotation.SuppressLint;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The four factories differ only in the argument given to subscribeOn; every one of them passes
 * AndroidSchedulers.mainThread() to observeOn.
 */
public class RxHelper {

    @SuppressLint("CheckResult")
    public static <T> Observable<T> fromSourceIo(Source<T> source) {
        return Observable.create(source::subscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressLint("CheckResult")
    public static <T> Observable<T> fromSourceSingle(Source<T> source) {
        return Observable.create(source::subscribe)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressLint("CheckResult")
    public static <T> Observable<T> fromSourceCompute(Source<T> source) {
        return Observable.create(source::subscribe)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressLint("CheckResult")
    public static <T> Observable<T> fromSourceNewThread(Source<T> source) {
        return Observable.create(source::subscribe)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Its single method mirrors the argument Observable.create takes, so source::subscribe can be passed
     * to it directly.
     */
    public interface Source<T> {
        void subscribe(ObservableEmitter<T> emitter);
    }
}
