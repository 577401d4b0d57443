/*
 * Returns, for a TextView, an observable that emits its current editable on subscribe, then an
 * event per text change.
 */
package rx.observable.textview;

import android.widget.TextView;

import rx.observable.InitialValueObservable;

public final class RxTextView {
    public static final InitialValueObservable<TextViewAfterTextChangeEvent> afterTextChangeEvents(TextView view) {
        return TextViewAfterTextChangeEventsKt.afterTextChangeEvents(view);
    }
}
