package app.dialogs.alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.action.Action;

/**
 * Action sheet: a title, an optional message and one button per action; tapping a button closes
 * the sheet and calls that action's listener.
 */
public class ActionDialog {

    private final String title;
    private final String message;
    private final ActionDialogStyle style;
    private final List<Action> actions = new ArrayList<>();

    public ActionDialog(String title, String message, ActionDialogStyle style) {
        this.title = title;
        this.message = message;
        this.style = style;
    }

    public void addAction(Action action) {
        actions.add(action);
    }

    public AlertDialog show(Activity activity) {
        int padding = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding / 2, padding, 0);
        if (!TextUtils.isEmpty(message)) {
            TextView messageView = new TextView(activity);
            messageView.setText(message);
            messageView.setGravity(Gravity.CENTER);
            messageView.setPadding(0, 0, 0, padding / 2);
            content.addView(messageView);
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        for (Action action : actions) {
            TextView button = new TextView(activity);
            button.setText(action.getTitle());
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            button.setPadding(0, padding, 0, padding);
            button.setOnClickListener(v -> {
                dialog.dismiss();
                if (action.getActionListener() != null) action.getActionListener().onAction(action);
            });
            content.addView(button);
        }
        if (style == ActionDialogStyle.IOS && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
        return dialog;
    }
}
