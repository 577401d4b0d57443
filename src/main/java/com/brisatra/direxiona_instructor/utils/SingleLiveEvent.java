package com.brisatra.direxiona_instructor.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A MediatorLiveData whose values are events: each observer gets each value set after it
 * subscribed once, and a new observer (or one re-subscribed after a configuration change) does not
 * get the last value replayed.
 */
public class SingleLiveEvent<T> extends MediatorLiveData<T> {

    private final Set<PendingObserver> observers = new CopyOnWriteArraySet<>();

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        PendingObserver wrapper = new PendingObserver(observer);
        // The wrapper is registered instead of the caller's observer, so its own flag gates
        // delivery.
        observers.add(wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        // Either a wrapper or the caller's original observer may be passed in, and both cases are
        // handled.
        observers.remove(observer);
        super.removeObserver(observer);
        // CopyOnWriteArraySet allows removal while iterating.
        for (PendingObserver wrapper : observers) {
            if (wrapper.observer == observer) {
                observers.remove(wrapper);
                super.removeObserver(wrapper);
            }
        }
    }

    @Override
    public void setValue(T value) {
        // The flags are set before delivery, so an observer added after this call finds pending
        // false and gets no replay.
        for (PendingObserver observer : observers) observer.pending = true;
        super.setValue(value);
    }

    /** Fires the event without a value. */
    public void call() {
        setValue(null);
    }

    private final class PendingObserver implements Observer<T> {
        private final Observer<? super T> observer;
        private boolean pending;

        PendingObserver(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T value) {
            if (pending) {
                // The flag is cleared before the call, so each setValue reaches an observer at
                // most once.
                pending = false;
                observer.onChanged(value);
            }
        }
    }
}
