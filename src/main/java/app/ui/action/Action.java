package app.ui.action;

import app.ui.common.ActionStyle;
import app.ui.listener.ActionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An action with a title, a style and a listener.
 */
public class Action {
    private String title;
    private ActionStyle style;
    private ActionListener actionListener;

    private Function1<? super Action, Unit> callback = null;

    /**
     * Creates a new instance of {@link Action}.
     *
     * @param title          the {@link Action} title.
     * @param style          the {@link Action} style.
     * @param actionListener the {@link ActionListener} of this {@link Action}.
     */
    public Action(String title, ActionStyle style, ActionListener actionListener) {
        // Values are stored as passed, with no null checks. Each getter returns its field
        // unchanged, and nothing here reassigns them.
        this.title = title;
        this.style = style;
        this.actionListener = actionListener;
    }

    /**
     * Returns the callback of this {@link Action}.
     *
     * @return the callback of this {@link Action}.
     */
    public final Function1<Action, Unit> getCallback() {
        // The cast drops the wildcard without a check. It holds because a function that accepts
        // any supertype of Action also accepts an Action.
        return (Function1<Action, Unit>) callback;
    }

    /**
     * Returns the {@link ActionListener} of this {@link Action}.
     *
     * @return the {@link ActionListener} of this {@link Action}.
     */
    public final ActionListener getActionListener() {
        return actionListener;
    }

    /**
     * Returns the {@link Action} style.
     *
     * @return the {@link Action} style.
     */
    public final ActionStyle getStyle() {
        return style;
    }

    /**
     * Returns the {@link Action} title.
     *
     * @return the {@link Action} title.
     */
    public final String getTitle() {
        return title;
    }
};
