package com.brisatra.direxiona_instructor.utils;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    /** Re-formats a date; the text is returned unchanged when it does not match inPattern. */
    public static String convertDateFormat(String date, String inPattern, String outPattern) {
        // Null and empty input is returned as it was given.
        if (date == null || date.isEmpty()) return date;
        try {
            // Parsing uses the English locale so that English month names in the input match; the
            // output uses the device locale.
            Date parsed = new SimpleDateFormat(inPattern, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(outPattern, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    public static String formatDate(String date, String inPattern, String outPattern) {
        return convertDateFormat(date, inPattern, outPattern);
    }

    /** Formats a date for display as "dd MMM yyyy, hh:mm a". */
    public static String formatDate(String date, String inPattern) {
        return convertDateFormat(date, inPattern, "dd MMM yyyy, hh:mm a");
    }

    /** Now as "yyyy-MM-dd HH:mm:ss", the server's created_at form. */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    /** Now as "yyyy-MM-dd hh:mm a". */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH).format(new Date());
    }

    public static String getTodayDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /** "hh:mm", hour and minute padded to two digits, e.g. (2, 5) -> "02:05". */
    public static String formatTime(int hour, int minute) {
        return String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
    }

    /** The day of a "yyyy-MM-dd ..." text, or null when it cannot be parsed. */
    public static CalendarDay toCalendarDay(String dateTime) {
        // Text shorter than ten characters cannot hold yyyy-MM-dd. Only the first ten characters
        // are parsed, so any time part is ignored.
        if (dateTime == null || dateTime.length() < 10) return null;
        try {
            Calendar calendar = Calendar.getInstance();
            // SimpleDateFormat is lenient by default, so an out-of-range month such as 13 rolls
            // into the next year instead of failing.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dateTime.substring(0, 10)));
            return toCalendarDay(calendar);
        } catch (ParseException e) {
            return null;
        }
    }

    /** First selectable day of the calendar: the first day of the current month. */
    public static CalendarDay getMinimumDate() {
        Calendar calendar = Calendar.getInstance();
        // The time of day is left as it is, because toCalendarDay only reads the date fields.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return toCalendarDay(calendar);
    }

    /**
     * Last selectable day of the calendar: the end of the fifth month after this one, so that a
     * month number alone (what the sessions call sends) names one month of the range.
     */
    public static CalendarDay getMaximumDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // For example, from March: the 1st of March plus six months is the 1st of September, and
        // one day back gives the 31st of August.
        calendar.add(Calendar.MONTH, 6);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return toCalendarDay(calendar);
    }

    private static CalendarDay toCalendarDay(Calendar calendar) {
        // Calendar.MONTH is 0-based (January is 0), hence the +1.
        return CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }
}
