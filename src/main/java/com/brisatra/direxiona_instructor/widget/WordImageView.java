package com.brisatra.direxiona_instructor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button that writes its word (android:text) on its shape, so the word shows, hides and
 * is tapped with the button; it widens to fit the word. Without an image it shows nothing.
 */
public class WordImageView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final CharSequence word;

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads android:text from the XML attributes; the array must be recycled after use.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        word = a.getText(0);
        a.recycle();
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // 13 sp, so the word follows the user's font scale.
        paint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
        paint.setFakeBoldText(true);
        // a dark edge keeps the word readable on a light shape too
        paint.setShadowLayer(density, 0, 0, Color.BLACK);
        // Stretches the shape to whatever width onMeasure settles on.
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Widens only when the width is not fixed. Width is the word plus 1.5 text sizes: a 60 px
        // word at 39 px size needs 118 px. Height is left as measured.
        if (word != null && getDrawable() != null && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY)
            setMeasuredDimension(Math.max(getMeasuredWidth(), (int) (paint.measureText(word.toString()) + paint.getTextSize() * 1.5f)), getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (word != null && getDrawable() != null)
            canvas.drawText(word.toString(), getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
