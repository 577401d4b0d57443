// Stand-in for material-calendarview 2.x DayViewFacade (not served): what a decorator puts on the days it decorates.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {

    Drawable backgroundDrawable;
    Drawable selectionDrawable;
    final List<Object> spans = new ArrayList<>();
    boolean daysDisabled;

    DayViewFacade() {
    }

    public void setBackgroundDrawable(Drawable drawable) {
        backgroundDrawable = drawable;
    }

    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }

    public void addSpan(Object span) {
        if (span != null) spans.add(span);
    }

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }

    void applyTo(DayViewFacade other) {
        if (backgroundDrawable != null) other.backgroundDrawable = backgroundDrawable;
        if (selectionDrawable != null) other.selectionDrawable = selectionDrawable;
        other.spans.addAll(spans);
        other.daysDisabled |= daysDisabled;
    }
}
