/*
 * Observable of after-text-change events for one TextView. Each subscription creates its own
 * TextWatcher, hands it to the observer as the Disposable, and then attaches it to the view. The
 * initial event carries the view's current editable, and disposing the subscription detaches the
 * watcher.
 */
package rx.observable.textview;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observer;

import rx.observable.InitialValueObservable;

final class TextViewAfterTextChangeEventObservable extends InitialValueObservable<TextViewAfterTextChangeEvent> {
    private final TextView view;

    public TextViewAfterTextChangeEventObservable(TextView view) {
        super();
        this.view = view;
    }

    protected TextViewAfterTextChangeEvent getInitialValue() {
        // Read at subscribe time, right after the watcher is attached, so it reflects the text as
        // it stands when the subscription starts.
        TextViewAfterTextChangeEvent event = new TextViewAfterTextChangeEvent(this.view, this.view.getEditableText());
        return event;
    }

    protected void subscribeSource(Observer<? super TextViewAfterTextChangeEvent> observer) {
        TextViewAfterTextChangeEventObservable.TextViewAfterTextChangeEventListener listener = new TextViewAfterTextChangeEventObservable.TextViewAfterTextChangeEventListener(this.view, observer);
        // The observer receives the disposable before the watcher is attached, so it can cancel
        // before any onNext arrives.
        observer.onSubscribe(listener);
        this.view.addTextChangedListener(listener);
    }

    private static final class TextViewAfterTextChangeEventListener extends MainThreadDisposable implements TextWatcher {
        private final TextView view;
        private final Observer<? super TextViewAfterTextChangeEvent> observer;

        public TextViewAfterTextChangeEventListener(TextView view, Observer<? super TextViewAfterTextChangeEvent> observer) {
            super();
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable runs this at most once and on the main thread, so the watcher
            // is removed there.
            this.view.removeTextChangedListener(this);
        }

        public void afterTextChanged(Editable s) {
            // Emits once per completed edit, with the editable the view passes in. The before and
            // during callbacks are left empty.
            this.observer.onNext(new TextViewAfterTextChangeEvent(this.view, s));
        }

        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
    }
}
