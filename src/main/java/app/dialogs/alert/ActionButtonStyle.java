package app.dialogs.alert;

import app.ui.common.ActionStyle;

/** Button styles of the action sheet, under the names its callers use. */
public final class ActionButtonStyle {

    public static final ActionStyle DEFAULT = ActionStyle.DEFAULT;

    private ActionButtonStyle() {
    }
}
