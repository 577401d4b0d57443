// Stand-in for irozon Sneaker (not served): shows a coloured title/message bar at the top of an activity, hidden on tap or after a while.
package com.irozon.sneaker;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Sneaker {

    private static final String TAG = "sneaker_view";
    private static final long DURATION = 3000L;
    private final Activity activity;
    private String title = "";
    private String message = "";

    private Sneaker(Activity activity) {
        this.activity = activity;
    }

    public static Sneaker with(Activity activity) {
        return new Sneaker(activity);
    }

    public Sneaker setTitle(String title) {
        this.title = title;
        return this;
    }

    public Sneaker setMessage(String message) {
        this.message = message;
        return this;
    }

    public void sneakError() {
        sneak(Color.parseColor("#F44336"));
    }

    public void sneakSuccess() {
        sneak(Color.parseColor("#4CAF50"));
    }

    private void sneak(int backgroundColor) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        View old = root.findViewWithTag(TAG);
        if (old != null) root.removeView(old);
        LinearLayout view = new LinearLayout(activity);
        view.setTag(TAG);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(backgroundColor);
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        int statusBar = 0;
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) statusBar = activity.getResources().getDimensionPixelSize(id);
        view.setPadding(pad, pad + statusBar, pad, pad);
        for (String text : new String[]{title, message}) {
            if (text == null || text.isEmpty()) continue;
            TextView textView = new TextView(activity);
            textView.setText(text);
            textView.setTextColor(Color.WHITE);
            view.addView(textView);
        }
        view.setOnClickListener(v -> root.removeView(view));
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        view.postDelayed(() -> root.removeView(view), DURATION);
    }
}
