package com.irozon.sneaker.listeners;

/**
 * Listener notified when a Sneaker is dismissed.
 */
public interface DismissListener {
    /**
     * Called with no arguments once the dismissal has happened.
     */
    void onDismiss();
}
