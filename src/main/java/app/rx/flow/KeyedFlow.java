/*
 * Abstract Observable subclass carrying a final key fixed at construction for its subclasses.
 */
package app.rx.flow;

import io.reactivex.Observable;

public abstract class KeyedFlow<K, T> extends Observable<T> {
    public final K key;

    public KeyedFlow(K key) {
        this.key = key;
    }
}
