/*
 * Dialog fragment set up by its nested DialogBuilder. The builder collects title, message, color,
 * button texts and listeners; show creates the fragment, hands it the builder and shows it through
 * the activity's support fragment manager. onCreateView then builds the layout in code from those
 * fields as a vertical column of texts above an end-aligned button row, and starts a slide-up
 * animation. The builder lives only in a field, so a fragment the system recreates has none and
 * closes itself.
 */
package com.brisatra.direxiona_instructor.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.brisatra.direxiona_instructor.R;

/**
 * Confirm dialog that slides in: optional title, message, and up to two buttons. A button without
 * a listener only closes the dialog.
 */
public class AnimatedDialogHelper extends DialogFragment {

    /**
     * Set only by DialogBuilder.show and not saved in the fragment's state, hence null after the
     * system recreates the fragment.
     */
    private DialogBuilder builder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // 20 dp in pixels; e.g. at density 2.0 this is 40, and the bottom padding is half of that,
        // 20.
        int padding = Math.round(20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        if (builder == null) {
            // Recreated by the system without its builder: nothing to show.
            dismissAllowingStateLoss();
            return root;
        }
        // A resource id of 0 means the value was never set, so that text view is left out.
        if (builder.title != 0) addText(root, getString(builder.title), 18, 0);
        if (builder.message != 0) addText(root, getString(builder.message), 16, builder.messageColor);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        root.addView(buttons);
        // Negative is added before positive, so with gravity END the positive button sits at the
        // far end of the row.
        addButton(buttons, builder.negativeText, builder.negativeListener);
        addButton(buttons, builder.positiveText, builder.positiveListener);
        root.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up));
        return root;
    }

    private void addText(LinearLayout parent, String text, int sizeSp, int color) {
        TextView view = new TextView(parent.getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        if (color != 0) view.setTextColor(color);
        // The gap below each text is half the parent's top padding, e.g. 20 px when the padding is
        // 40.
        view.setPadding(0, 0, 0, parent.getPaddingTop() / 2);
        parent.addView(view);
    }

    private void addButton(LinearLayout parent, String text, OnButtonClickListener listener) {
        // A null text means the button was never set, so it is left out; this is how zero, one or
        // two buttons appear.
        if (text == null) return;
        Button button = new Button(parent.getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setOnClickListener(v -> {
            // A listener gets the dialog and has to dismiss it itself; without a listener the
            // click only dismisses.
            if (listener != null) listener.onClick(this);
            else dismiss();
        });
        parent.addView(button);
    }

    public interface OnButtonClickListener {
        void onClick(AnimatedDialogHelper dialog);
    }

    public static class DialogBuilder {
        private final Context context;
        private int title;
        private int message;
        /**
         * 0 keeps the TextView's default color, as addText only applies a nonzero color.
         */
        private int messageColor;
        private String positiveText;
        private OnButtonClickListener positiveListener;
        private String negativeText;
        private OnButtonClickListener negativeListener;
        /**
         * Defaults to true and is applied to the fragment in show.
         */
        private boolean cancelable = true;

        /** The context must be a FragmentActivity, whose fragment manager shows the dialog. */
        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setTitle(int title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setMessage(int message) {
            this.message = message;
            return this;
        }

        public DialogBuilder setMessageColor(int color) {
            this.messageColor = color;
            return this;
        }

        public DialogBuilder setPositiveButton(int text, OnButtonClickListener listener) {
            // The string resource is resolved at once with the builder's context.
            return setPositiveButton(context.getString(text), listener);
        }

        public DialogBuilder setPositiveButton(String text, OnButtonClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public DialogBuilder setNegativeButton(String text, OnButtonClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AnimatedDialogHelper show() {
            AnimatedDialogHelper dialog = new AnimatedDialogHelper();
            dialog.builder = this;
            // STYLE_NO_TITLE drops the window title bar, since any title is drawn as a text view
            // in onCreateView.
            dialog.setStyle(STYLE_NO_TITLE, 0);
            dialog.setCancelable(cancelable);
            // Throws ClassCastException when the builder's context is not a FragmentActivity.
            dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "AnimatedDialogHelper");
            return dialog;
        }
    }
}
