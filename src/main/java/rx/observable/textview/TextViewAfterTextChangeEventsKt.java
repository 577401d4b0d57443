/*
 * Wraps the given TextView in a new observable, so each call yields a separate instance with its
 * own subscriptions.
 */
package rx.observable.textview;

import android.widget.TextView;

import rx.observable.InitialValueObservable;

final class TextViewAfterTextChangeEventsKt {
    public static final InitialValueObservable<TextViewAfterTextChangeEvent> afterTextChangeEvents(TextView $this$afterTextChangeEvents) {
        return new TextViewAfterTextChangeEventObservable($this$afterTextChangeEvents);
    }
}
