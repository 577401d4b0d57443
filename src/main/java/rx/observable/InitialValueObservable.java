/*
 * Wires each subscriber to the live source through subscribeSource, then emits getInitialValue
 * once, so onSubscribe always precedes that first onNext.
 */
package rx.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public abstract class InitialValueObservable<T> extends Observable<T> {
    protected abstract T getInitialValue();

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.subscribeSource(observer);
        observer.onNext(this.getInitialValue());
    }

    protected abstract void subscribeSource(Observer<? super T> observer);
}
