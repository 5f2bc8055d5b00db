package device.watch;

import android.annotation.SuppressLint;

import e8.l_2;
import e8.n_2;

/**
 * The four factories differ only in the argument given to subscribeOn; every one of them passes
 * g8.a_2.a() to observeOn.
 */
public class RxHelper {

    @SuppressLint("CheckResult")
    public static <T> l_2<T> fromSourceIo(Source<T> source) {
        return l_2.create(source::subscribe)
                .subscribeOn(f9.a_2.a())
                .observeOn(g8.a_2.a());
    }

    @SuppressLint("CheckResult")
    public static <T> l_2<T> fromSourceSingle(Source<T> source) {
        return l_2.create(source::subscribe)
                .subscribeOn(f9.a_2.d())
                .observeOn(g8.a_2.a());
    }

    @SuppressLint("CheckResult")
    public static <T> l_2<T> fromSourceCompute(Source<T> source) {
        return l_2.create(source::subscribe)
                .subscribeOn(f9.a_2.b())
                .observeOn(g8.a_2.a());
    }

    @SuppressLint("CheckResult")
    public static <T> l_2<T> fromSourceNewThread(Source<T> source) {
        return l_2.create(source::subscribe)
                .subscribeOn(f9.a_2.c())
                .observeOn(g8.a_2.a());
    }

    /**
     * Its single method mirrors the argument l_2.create takes, so source::subscribe can be passed
     * to it directly.
     */
    public interface Source<T> {
        void subscribe(n_2<T> emitter);
    }
}
