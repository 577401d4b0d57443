/*
 * Forwards a data-binding after-text-changed event to a shared callback. It tags the event with
 * the item position given at construction, so one callback can serve many rows and tell them
 * apart.
 */
package app.listeners;

import android.text.Editable;

public final class AfterTextChangedListener implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final AfterTextChangedCallback callback;
    final int position;

    public AfterTextChangedListener(final AfterTextChangedCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        callback.onAfterTextChanged(position, editable);
    }

    public interface AfterTextChangedCallback {
        void onAfterTextChanged(int position, Editable editable);
    }
}
