package app.subject;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Observer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** 
 * PublishSubject 调用 onNext(T) 方法后，把事件发送给当前所有订阅者。如果调用 onComplete() 方法则发送完成事件。
 */
public final class PublishSubject<T> extends AbstractSubject<T> {
    /**
     * TERMINATED and EMPTY are separate zero-length arrays told apart only by identity, so they
     * must never be merged into one instance.
     */
    public static final InnerSubscriber[] TERMINATED = new InnerSubscriber[0];
    public static final InnerSubscriber[] EMPTY = new InnerSubscriber[0];
    // 当前订阅者们
    public final AtomicReference<InnerSubscriber<T>[]> subscribers = new AtomicReference<InnerSubscriber<T>[]>(EMPTY);

    @Override
    public void onComplete() {
        // Repeat calls return here; if two threads pass this check together, getAndSet hands
        // TERMINATED to the second, which then loops over nothing.
        if (subscribers.get() == TERMINATED) {
            return;
        }
        InnerSubscriber<T>[] innerSubscribers = subscribers.getAndSet(TERMINATED);
        for (InnerSubscriber<T> s : innerSubscribers) {
            s.complete();
        }
    }

    @Override
    public void onNext(T value) {
        ObjectHelper.requireNonNull(value, "onNext called with a null value.");
        // Reads a snapshot, so after onComplete this is TERMINATED and no value is delivered.
        InnerSubscriber<T>[] innerSubscribers = subscribers.get();
        for (InnerSubscriber<T> s : innerSubscribers) {
            s.next(value);
        }
    }

    /**
     * 订阅者的实现
     * @param <T> onNext 的类型
     */
    public static final class InnerSubscriber<T> extends AtomicBoolean {
        private static final long serialVersionUID = 3562861878281475070L;
        /**
         * Must be set before any event arrives, because next and complete call it without a null
         * check.
         */
        public Observer<? super T> downstream;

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
    }


}
