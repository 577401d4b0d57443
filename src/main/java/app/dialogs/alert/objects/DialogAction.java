package app.dialogs.alert.objects;

import app.ui.action.Action;
import app.ui.common.ActionStyle;
import app.ui.listener.ActionListener;

/** An action of the action sheet ({@link app.dialogs.alert.ActionDialog}). */
public class DialogAction extends Action {

    public DialogAction(String title, ActionStyle style, ActionListener listener) {
        super(title, style, listener);
    }
}
