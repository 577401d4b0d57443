/*
 * A ViewPager whose swiping can be turned off: while setLocked(true) holds, both touch hooks
 * return false, so the pager neither intercepts nor handles touches.
 */
package com.brisatra.direxiona_instructor.utils.gallery_slider.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SliderPager extends ViewPager {

    /**
     * False at construction, so paging starts enabled.
     */
    private boolean locked = false;

    public SliderPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from the superclass is printed and reported as no
                // interception instead of propagating.
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !locked && super.onTouchEvent(ev);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
