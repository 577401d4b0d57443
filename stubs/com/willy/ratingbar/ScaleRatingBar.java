// Stand-in for SimpleRatingBar's ScaleRatingBar (not served): a row of stars holding a rating set by touch or setRating.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScaleRatingBar extends View {

    private static final int FILLED = 0xFFFFC107, EMPTY = 0xFFDDDDDD;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * The star count and step are fixed here, and the XML attributes are ignored, whereas the
     * library reads both, along with the rating and the star drawables, from attributes and
     * setters.
     */
    private final int numStars = 5;
    private final float stepSize = 1f;
    private float rating;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(numStars, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * numStars + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !isClickable()) return false;
        float width = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
        float x = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? getWidth() - getPaddingRight() - event.getX()
                : event.getX() - getPaddingLeft();
        // The touched star fills at once, with none of the scaling animation the library plays on
        // touch.
        setRating((float) Math.ceil(x / width / stepSize) * stepSize);
        if (event.getAction() == MotionEvent.ACTION_UP) performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) * 0.45f;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < numStars; i++) {
            int slot = rtl ? numStars - 1 - i : i;
            float cx = getPaddingLeft() + width * (slot + 0.5f), cy = getPaddingTop() + height / 2;
            star.reset();
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.45f;
                float px = cx + (float) (r * Math.cos(angle)), py = cy + (float) (r * Math.sin(angle));
                if (p == 0) star.moveTo(px, py);
                else star.lineTo(px, py);
            }
            star.close();
            float fill = Math.max(0f, Math.min(1f, rating - i));
            paint.setColor(EMPTY);
            canvas.drawPath(star, paint);
            if (fill > 0) {
                canvas.save();
                float left = rtl ? cx + radius - 2 * radius * fill : cx - radius;
                canvas.clipRect(left, cy - radius, left + 2 * radius * fill, cy + radius);
                paint.setColor(FILLED);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }
}
