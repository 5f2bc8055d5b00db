/*
 * Subscribers sit in an array held by an AtomicReference, and each change replaces the array
 * rather than editing it. subscribeActual appends by copying and retrying a compare-and-set,
 * onNext walks the array current at that call, and onError or onComplete swap in the TERMINATED
 * sentinel and notify the old array. Observers that arrive after the end get the stored error or
 * completion at once.
 */
package app.subject;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** 
 * PublishSubject 调用 onNext(T) 方法后，把事件发送给当前所有订阅者。如果调用 onComplete() 方法则发送完成事件。
 */
public final class PublishSubject<T> extends AbstractSubject<T> {
    /**
     * Compared by identity; although it is also empty, only this array marks the subject as ended.
     */
    public static final InnerSubscriber[] TERMINATED = new InnerSubscriber[0];
    public static final InnerSubscriber[] EMPTY = new InnerSubscriber[0];
    // 当前订阅者们
    public final AtomicReference<InnerSubscriber<T>[]> subscribers = new AtomicReference<InnerSubscriber<T>[]>(EMPTY);
    // The error that ended the subject, given to those who subscribe after it.
    public Throwable error;

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // onSubscribe runs before the observer is added, so the observer can dispose at once and
        // then receive nothing.
        InnerSubscriber<T> inner = new InnerSubscriber<T>();
        inner.downstream = observer;
        observer.onSubscribe(inner);
        for (;;) {
            InnerSubscriber<T>[] current = subscribers.get();
            if (current == TERMINATED) {
                if (error != null) {
                    observer.onError(error);
                } else {
                    observer.onComplete();
                }
                return;
            }
            // If another thread swapped the array in the meantime, the compare-and-set fails and
            // the loop retries on the fresh array.
            InnerSubscriber<T>[] next = Arrays.copyOf(current, current.length + 1);
            next[current.length] = inner;
            if (subscribers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (subscribers.get() == TERMINATED) {
            d.dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        ObjectHelper.requireNonNull(e, "onError called with a null Throwable.");
        // A second error after the end goes to the RxJava global error handler rather than being
        // dropped.
        if (subscribers.get() == TERMINATED) {
            RxJavaPlugins.onError(e);
            return;
        }
        // error is written before the swap, so a subscriber that later sees TERMINATED also finds
        // it.
        error = e;
        for (InnerSubscriber<T> s : subscribers.getAndSet(TERMINATED)) {
            s.error(e);
        }
    }

    @Override
    public void onComplete() {
        if (subscribers.get() == TERMINATED) {
            return;
        }
        // getAndSet hands the array to one caller only, so concurrent terminal calls notify each
        // subscriber once.
        InnerSubscriber<T>[] innerSubscribers = subscribers.getAndSet(TERMINATED);
        for (InnerSubscriber<T> s : innerSubscribers) {
            s.complete();
        }
    }

    @Override
    public void onNext(T value) {
        ObjectHelper.requireNonNull(value, "onNext called with a null value.");
        // Observers that subscribe during this loop miss this value; after the end the array is
        // empty, so nothing is sent.
        InnerSubscriber<T>[] innerSubscribers = subscribers.get();
        for (InnerSubscriber<T> s : innerSubscribers) {
            s.next(value);
        }
    }

    /**
     * 订阅者的实现
     * @param <T> onNext 的类型
     */
    public static final class InnerSubscriber<T> extends AtomicBoolean implements Disposable {
        private static final long serialVersionUID = 3562861878281475070L;
        public Observer<? super T> downstream;

        /**
         * The inherited boolean is the disposed flag; dispose leaves the entry in the array and
         * only stops forwarding.
         */
        public void complete() {
            // get() 为 true 表示该监听已经取消订阅，此时不再转发事件
            if (!get()) {
                downstream.onComplete();
            }
        }

        public void next(T value) {
            if (!get()) {
                downstream.onNext(value);
            }
        }

        public void error(Throwable e) {
            if (!get()) {
                downstream.onError(e);
            }
        }

        @Override
        public void dispose() {
            set(true);
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }


}
