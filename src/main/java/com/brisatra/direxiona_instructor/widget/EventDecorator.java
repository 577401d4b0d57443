/*
 * Decorates the days held in a set copied from the constructor argument, giving each one a dot
 * span of radius 5 in the given colour; later changes to the caller's collection have no effect.
 */
package com.brisatra.direxiona_instructor.widget;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** Puts a dot of the given colour under each of the given days (days with sessions). */
public class EventDecorator implements DayViewDecorator {

    private final int color;
    private final Set<CalendarDay> days;

    public EventDecorator(int color, Collection<CalendarDay> days) {
        this.color = color;
        // The HashSet drops duplicate days and gives constant-time lookups, relying on CalendarDay
        // equality.
        this.days = new HashSet<>(days);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return days.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(5, color));
    }
}
