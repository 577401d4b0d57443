package com.brisatra.direxiona_instructor.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/** Shows today's date bold, in the day's own colour, so it stays readable on the selection circle. */
public class TodayDecorator implements DayViewDecorator {

    /** The context is what the home screen hands in; nothing is read from it. */
    public TodayDecorator(Context context) {
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Today is fetched on every call, so the highlight moves when the date changes.
        return CalendarDay.today().equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // No colour span is added, so the day keeps the calendar's own text colour.
        view.addSpan(new StyleSpan(Typeface.BOLD));
    }
}
