package app.rx.flow;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservablePublishClassic;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class ReactiveFlow<T> extends ConnectableObservable<T> {
    /**
     * An ObservablePublishClassic is rewrapped as ObservablePublishAlt over its source and passed
     * through the flow assembly hook; anything else returns itself.
     */
    public final ConnectableObservable<T> toFlowable() {
        return this instanceof ObservablePublishClassic ?
                RxJavaPlugins.onAssembly(
                        new ObservablePublishAlt<>(((ObservablePublishClassic<T>) this).publishSource())
                )
                :
                this;
    }

    public abstract void subscribeActual(Consumer<? super Disposable> subscriber);

    public Observable<T> toObservable() {
        // Wraps the result of toFlowable in ObservableRefCount and passes it through the assembly
        // hook.
        return RxJavaPlugins.onAssembly(new ObservableRefCount<>(toFlowable()));
    }
}
