/*
 * Draws a circular check box whose fill and tick scale with a progress value from 0 to 1, and
 * keeps that value in step with the checked flag. Clicks go through toggle to setChecked, which
 * stores the flag, cancels any running animation, and then either animates progress to the target
 * over 300 ms or sets it at once. Each step calls invalidate so that onDraw repaints. The listener
 * fires once per real change, when the flag changes, not when the animation ends.
 */
package com.brisatra.direxiona_instructor.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

import com.brisatra.direxiona_instructor.R;

/**
 * Round check box: a tap toggles it; checking fills the circle with the accent colour and draws a
 * tick, optionally animated. The listener hears every change of state.
 */
public class SmoothCheckBox extends View implements Checkable {

    /**
     * Preferred diameter in dp, converted to pixels in onMeasure.
     */
    private static final int DEFAULT_SIZE_DP = 25;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    /**
     * checked is the logical state; progress only drives drawing and can lag behind it during an
     * animation.
     */
    private boolean checked;
    private float progress;
    private ValueAnimator animator;
    private OnCheckedChangeListener listener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> toggle());
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Checkable's setter animates by default.
        setChecked(checked, true);
    }

    public void setChecked(boolean checked, boolean animate) {
        // Setting the current state again does nothing, so the listener is not notified.
        if (this.checked == checked) return;
        this.checked = checked;
        // Cancelling first and starting from the current progress lets a quick second tap reverse
        // the animation midway, for example from 0.4 back to 0, instead of jumping.
        if (animator != null) animator.cancel();
        float target = checked ? 1f : 0f;
        if (animate) {
            animator = ValueAnimator.ofFloat(progress, target).setDuration(300);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            progress = target;
            invalidate();
        }
        // Called after the state is stored, so isChecked() inside the callback already returns the
        // new value.
        if (listener != null) listener.onCheckedChanged(this, checked);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        // resolveSize respects exact or at-most parent sizes, so 25 dp is only the preferred size;
        // at density 3 the view asks for 75 px.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // A one-dp inset keeps the ring's stroke, half of which lies outside the radius, inside
        // the view: a 75 px view at density 3 gives 37.5 - 3 = 34.5 with a stroke of about 4.3.
        float radius = Math.min(cx, cy) - getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(radius / 8);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        // Fully unchecked: only the grey ring is drawn.
        if (progress <= 0f) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        canvas.drawCircle(cx, cy, radius * progress, paint);
        tick.reset();
        // The tick's points are fractions of the radius, so the mark scales with the view.
        tick.moveTo(cx - radius * 0.45f, cy);
        tick.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
        tick.lineTo(cx + radius * 0.5f, cy - radius * 0.3f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 6);
        paint.setColor(Color.WHITE);
        // The alpha must follow setColor, because setColor replaces the alpha with the colour's
        // own; this fades the tick in with progress.
        paint.setAlpha(Math.round(255 * progress));
        canvas.drawPath(tick, paint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }
}
