package app.ui.common;

/** Look of an action-sheet button. */
public enum ActionStyle {
    DEFAULT
}
