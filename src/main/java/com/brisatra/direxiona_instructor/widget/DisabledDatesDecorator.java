/*
 * A calendar decorator that matches every day strictly before the current date and marks those
 * days disabled with a grey text span; today itself stays enabled.
 */
package com.brisatra.direxiona_instructor.widget;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.brisatra.direxiona_instructor.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/** Greys out and disables the days before today. */
public class DisabledDatesDecorator implements DayViewDecorator {

    private final int color;

    public DisabledDatesDecorator(Context context) {
        // The colour is resolved once at construction and reused for every decorated day.
        color = ContextCompat.getColor(context, R.color.gray);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // today() is read on each check, so the cut-off follows the date on which decorating
        // happens.
        return day.isBefore(CalendarDay.today());
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(true);
        view.addSpan(new ForegroundColorSpan(color));
    }
}
