// Stand-in for material-calendarview 2.x MaterialCalendarView (not served): a month grid with paging arrows, day selection, bounds and decorators.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    public static final int SHOW_NONE = 0;
    public static final int SHOW_OTHER_MONTHS = 1;
    public static final int SHOW_OUT_OF_RANGE = 2;
    public static final int SHOW_DECORATED_DISABLED = 4;
    public static final int SHOW_DEFAULTS = SHOW_DECORATED_DISABLED;
    public static final int SHOW_ALL = 7;

    /**
     * Day text uses these fixed colours, where the library takes them from its date text
     * appearance.
     */
    private static final int TEXT = 0xDE000000, GRAYED = 0x61000000, SELECTED_TEXT = 0xFFFFFFFF;

    private final TextView title;
    private final TextView previous;
    private final TextView next;
    private final LinearLayout weekDays;
    private final TextView[] dayViews = new TextView[42];
    private final CalendarDay[] shownDays = new CalendarDay[42];
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final List<DayViewFacade> facades = new ArrayList<>();
    private final DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
    private final int selectionColor;
    private State state = new State(new StateBuilder(null));
    private CalendarDay currentMonth = CalendarDay.from(LocalDate.now().withDayOfMonth(1));
    private int showOtherDates = SHOW_DEFAULTS;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        // Unlike the library, this reads none of the calendar's own XML attributes, so its options
        // come only from the setters and state().edit().
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedValue value = new TypedValue();
        selectionColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? value.data : 0xFF757575;
        int tile = (int) (44 * getResources().getDisplayMetrics().density);
        LinearLayout header = new LinearLayout(context);
        previous = cell(header, "\u2039", tile);
        title = cell(header, "", tile);
        next = cell(header, "\u203A", tile);
        ((LayoutParams) title.getLayoutParams()).weight = 5;
        // Months change only through these arrows or setCurrentDate; the library also pages
        // between months by swiping.
        previous.setOnClickListener(v -> showMonth(CalendarDay.from(currentMonth.getDate().minusMonths(1)), true));
        next.setOnClickListener(v -> showMonth(CalendarDay.from(currentMonth.getDate().plusMonths(1)), true));
        addView(header);
        weekDays = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            cell(weekDays, firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()), tile).setTextColor(GRAYED);
        }
        addView(weekDays);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                final int index = row * 7 + col;
                dayViews[index] = cell(week, "", tile);
                dayViews[index].setOnClickListener(v -> onDateClicked(shownDays[index]));
            }
            addView(week);
        }
        render();
    }

    /** As the library does, a bounded height shrinks the tiles (44dp at most) so that every row shows whole. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int tile = (int) (44 * getResources().getDisplayMetrics().density);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int rows = weekDays.getVisibility() == GONE ? 7 : 8;
            tile = Math.min(tile, (MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom()) / rows);
        }
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout row = (LinearLayout) getChildAt(i);
            for (int k = 0; k < row.getChildCount(); k++) row.getChildAt(k).getLayoutParams().height = tile;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private TextView cell(LinearLayout row, String text, int height) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(TEXT);
        row.addView(view, new LayoutParams(0, height, 1));
        return view;
    }

    public class State {
        private final CalendarDay minDate;
        private final CalendarDay maxDate;
        private final boolean showWeekDays;

        private State(StateBuilder builder) {
            minDate = builder.minDate;
            maxDate = builder.maxDate;
            showWeekDays = builder.showWeekDays;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private CalendarDay minDate;
        private CalendarDay maxDate;
        private boolean showWeekDays = true;

        private StateBuilder(State state) {
            if (state != null) {
                minDate = state.minDate;
                maxDate = state.maxDate;
                showWeekDays = state.showWeekDays;
            }
        }

        public StateBuilder setMinimumDate(CalendarDay date) {
            minDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay date) {
            maxDate = date;
            return this;
        }

        public StateBuilder setShowWeekDays(boolean showWeekDays) {
            this.showWeekDays = showWeekDays;
            return this;
        }

        public void commit() {
            state = new State(this);
            for (int i = selectedDates.size() - 1; i >= 0; i--) {
                if (!selectedDates.get(i).isInRange(state.minDate, state.maxDate)) selectedDates.remove(i);
            }
            showMonth(currentMonth, false);
            render();
        }
    }

    public State state() {
        return state;
    }

    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator == null) return;
        decorators.add(decorator);
        invalidateDecorators();
    }

    public void removeDecorator(DayViewDecorator decorator) {
        decorators.remove(decorator);
        invalidateDecorators();
    }

    public void removeDecorators() {
        decorators.clear();
        invalidateDecorators();
    }

    public void invalidateDecorators() {
        facades.clear();
        for (DayViewDecorator decorator : decorators) {
            DayViewFacade facade = new DayViewFacade();
            decorator.decorate(facade);
            facades.add(facade);
        }
        render();
    }

    public void setDateSelected(CalendarDay day, boolean selected) {
        if (day == null) return;
        selectedDates.remove(day);
        if (selected) selectedDates.add(day);
        render();
    }

    public CalendarDay getSelectedDate() {
        return selectedDates.isEmpty() ? null : selectedDates.get(selectedDates.size() - 1);
    }

    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    public void setCurrentDate(CalendarDay day) {
        if (day != null) showMonth(day, true);
    }

    private void onDateClicked(CalendarDay day) {
        selectedDates.clear();
        selectedDates.add(day);
        showMonth(day, true);
        render();
        if (dateListener != null) dateListener.onDateSelected(this, day, true);
    }

    /** Shows the month holding the given day, kept within the bounds; tells the listener if it changed. */
    private void showMonth(CalendarDay day, boolean notify) {
        LocalDate month = day.getDate().withDayOfMonth(1);
        if (state.minDate != null && month.isBefore(state.minDate.getDate().withDayOfMonth(1)))
            month = state.minDate.getDate().withDayOfMonth(1);
        if (state.maxDate != null && month.isAfter(state.maxDate.getDate().withDayOfMonth(1)))
            month = state.maxDate.getDate().withDayOfMonth(1);
        if (month.equals(currentMonth.getDate())) return;
        currentMonth = CalendarDay.from(month);
        render();
        if (notify && monthListener != null) monthListener.onMonthChanged(this, currentMonth);
    }

    private void render() {
        if (dayViews[41] == null) return;
        LocalDate month = currentMonth.getDate();
        title.setText(month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
        previous.setEnabled(state.minDate == null || state.minDate.getDate().isBefore(month));
        next.setEnabled(state.maxDate == null || state.maxDate.getDate().isAfter(month.plusMonths(1).minusDays(1)));
        previous.setVisibility(previous.isEnabled() ? VISIBLE : INVISIBLE);
        next.setVisibility(next.isEnabled() ? VISIBLE : INVISIBLE);
        weekDays.setVisibility(state.showWeekDays ? VISIBLE : GONE);
        LocalDate start = month.minusDays((month.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7);
        for (int i = 0; i < 42; i++) {
            CalendarDay day = CalendarDay.from(start.plusDays(i));
            shownDays[i] = day;
            DayViewFacade merged = new DayViewFacade();
            for (int k = 0; k < facades.size(); k++) {
                if (decorators.get(k).shouldDecorate(day)) facades.get(k).applyTo(merged);
            }
            boolean inMonth = day.getMonth() == month.getMonthValue();
            boolean inRange = day.isInRange(state.minDate, state.maxDate);
            boolean enabled = inRange && !merged.daysDisabled;
            boolean showOtherMonths = (showOtherDates & SHOW_OTHER_MONTHS) != 0;
            boolean visible = inMonth && enabled;
            if (!inMonth && showOtherMonths) visible = true;
            if (!inRange && ((showOtherDates & SHOW_OUT_OF_RANGE) != 0 || showOtherMonths)) visible |= inMonth;
            if (merged.daysDisabled && (showOtherDates & SHOW_DECORATED_DISABLED) != 0) visible |= inMonth && inRange;
            boolean selected = selectedDates.contains(day);
            TextView view = dayViews[i];
            SpannableString text = new SpannableString(String.valueOf(day.getDay()));
            for (Object span : merged.spans) text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(text);
            view.setEnabled(enabled);
            view.setVisibility(visible ? VISIBLE : INVISIBLE);
            view.setTextColor(selected && enabled ? SELECTED_TEXT : enabled && inMonth ? TEXT : GRAYED);
            Drawable background = copy(merged.backgroundDrawable);
            Drawable selection = null;
            if (selected) {
                if (merged.selectionDrawable != null) {
                    selection = copy(merged.selectionDrawable);
                } else {
                    selection = new Circle(selectionColor);
                }
            }
            view.setBackground(background != null && selection != null
                    ? new LayerDrawable(new Drawable[]{background, selection}) : selection != null ? selection : background);
        }
    }

    /** The default selection: a filled circle centred in the day's cell. */
    private static class Circle extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Circle(int color) {
            paint.setColor(color);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(),
                    Math.min(getBounds().width(), getBounds().height()) / 2f, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    private Drawable copy(Drawable drawable) {
        if (drawable == null) return null;
        Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState == null ? drawable : constantState.newDrawable(getResources()).mutate();
    }
}
