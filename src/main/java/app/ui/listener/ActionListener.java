package app.ui.listener;

import app.ui.action.Action;

/**
 * Listener that receives an {@link Action}.
 */
public interface ActionListener {
    /**
     * Called with the given {@link Action}.
     */
    void onAction(Action action);
}
