/*
 * Forwards a view click to a shared callback along with a position fixed at construction, so a row
 * bound at a new position needs a new listener.
 */
package app.listeners;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public ClickListener(final ClickCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        callback.onItemClick(position, view);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }
}
