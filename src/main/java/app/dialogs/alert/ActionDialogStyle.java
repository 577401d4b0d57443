package app.dialogs.alert;

/** IOS: the sheet sits at the bottom of the screen, actions stacked above a cancel button. */
public enum ActionDialogStyle {
    IOS
}
