/*
 * Forwards data-binding text-change events to a shared callback, tagged with a position that is
 * fixed at construction.
 */
package app.listeners;

public final class TextChangedListener implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    final TextChangedCallback callback;
    final int position;

    public TextChangedListener(final TextChangedCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start,
                              final int before, final int count) {
        // start, before and count are passed through unchanged, so the callback sees the same edit
        // range the text view reported.
        callback.onItemTextChanged(position, s, start, before, count);
    }

    public interface TextChangedCallback {
        void onItemTextChanged(int position, CharSequence s, int start,
                               int before, int count);
    }
}
