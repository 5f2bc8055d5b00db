package app.rx.flow;

import reactive.ReactiveSource;

import functions.ReactiveConsumer;

import disposables.Disposable;

import operators.AltPublishSource;
import operators.ClassicPublishSource;
import operators.RefCountSource;

public abstract class ReactiveFlow<T> extends ReactiveSource<T> {
    /**
     * A ClassicPublishSource is rewrapped as AltPublishSource over its source and passed through
     * the flow assembly hook; anything else returns itself.
     */
    public final ReactiveFlow<T> toFlowable() {
        return this instanceof ClassicPublishSource ?
                hooks.AssemblyHooks.onFlowAssembly(
                        new AltPublishSource<>(((ClassicPublishSource) this).source())
                )
                :
                this;
    }

    public abstract void subscribeActual(ReactiveConsumer<? super Disposable> subscriber);

    public ReactiveSource<T> toObservable() {
        // Wraps the result of toFlowable in RefCountSource and passes it through the assembly
        // hook.
        return hooks.AssemblyHooks.onAssembly(new RefCountSource<>(toFlowable()));
    }
}
