/*
 * Static helpers for dialogs and small UI checks: a one-button alert, a progress dialog that only
 * code can close, paired with a guarded dismiss, a short toast, email validation and dp-to-pixel
 * conversion.
 */
package com.brisatra.direxiona_instructor.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Toast;

public final class DialogUtils {

    private DialogUtils() {
    }

    public static void showAlertDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        // Neither back nor a touch outside closes it, so the caller has to call
        // dismissLoadingDialog with the returned dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /** Dismisses the dialog unless it is null, hidden, or its activity is already finishing. */
    public static void dismissLoadingDialog(ProgressDialog dialog, Context context) {
        if (dialog == null || !dialog.isShowing()) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        dialog.dismiss();
    }

    public static void showError(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isValidEmail(String email) {
        // Null or empty text is rejected before matching against Android's EMAIL_ADDRESS pattern.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static int dpToPx(int dp, Context context) {
        // Rounds to the nearest pixel; e.g. 8 dp at density 2.75 gives 22 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
