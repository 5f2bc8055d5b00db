package app.rx.flow;

import reactive.ReactiveSource;

public abstract class KeyedFlow<K, T> extends ReactiveSource<T> {
    /**
     * Fixed at construction; the constructor does not check for null.
     */
    public final K key;

    public KeyedFlow(K key) {
        this.key = key;
    }
}
