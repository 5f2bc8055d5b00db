/*
 * Base for types that are both an RxJava Observable and an Observer of one value type.
 */
package app.subject;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class AbstractSubject<T> extends Observable<T> implements Observer<T> {
}
