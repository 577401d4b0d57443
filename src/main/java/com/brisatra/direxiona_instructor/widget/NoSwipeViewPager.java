package com.brisatra.direxiona_instructor.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.brisatra.direxiona_instructor.utils.gallery_slider.widgets.SliderPager;

/** Pager whose swiping can be turned off, leaving page changes to code. */
public class NoSwipeViewPager extends SliderPager {

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inverts the flag: paging enabled means the pager is not locked.
     */
    public void setPagingEnabled(boolean enabled) {
        setLocked(!enabled);
    }
}
