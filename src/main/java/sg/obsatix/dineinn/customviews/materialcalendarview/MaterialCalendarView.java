/*
 * Builds its whole view tree in code: a header row, a row of seven week day labels and 42 day
 * cells, then shows today's month. Every change of selection, bounds, disabled days, mode or month
 * goes through refresh. refresh redraws all 42 cells from currentMonth and records the day behind
 * each cell index in cellDays, which onDayClicked reads to turn a tap into a day. Only
 * setDateSelected, setSelectionMode and clearSelection change selectedDates. The listener hears of
 * taps only, never of API calls.
 */
package sg.obsatix.dineinn.customviews.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.customviews.materialcalendarview.format.DayFormatter;
import sg.obsatix.dineinn.customviews.materialcalendarview.format.WeekDayFormatter;

/**
 * A month calendar: a header with the month title and previous/next arrows, a row of week day names and a
 * six-week grid of days. Days outside [minimum, maximum] or marked disabled cannot be tapped.
 * Selection modes: SINGLE (one day), MULTIPLE (tap toggles a day) and NONE (the widget only reports the
 * tapped day and the wanted state; the listener decides what to select through setDateSelected).
 */
public class MaterialCalendarView extends LinearLayout {

    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SELECTION_MODE_MULTIPLE = 2;

    public interface OnDateSelectedListener {
        void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
    }

    private static final int DAYS_IN_WEEK = 7;
    private static final int WEEKS_IN_MONTH = 6;

    private final TextView textTitle;
    private final TextView buttonPast;
    private final TextView buttonFuture;
    private final TextView[] weekDayViews = new TextView[DAYS_IN_WEEK];
    /**
     * Six weeks are enough for any month: at most 6 leading days plus 31 days fill 37 of the 42
     * cells.
     */
    private final TextView[] dayViews = new TextView[DAYS_IN_WEEK * WEEKS_IN_MONTH];
    /**
     * The day shown in each cell after the last refresh, or null for cells outside the month.
     * Index i is week i / 7, column i % 7.
     */
    private final CalendarDay[] cellDays = new CalendarDay[DAYS_IN_WEEK * WEEKS_IN_MONTH];

    /**
     * Kept in insertion order with no duplicates. The first entry is the one kept when the mode
     * switches to single selection.
     */
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private final Set<CalendarDay> disabledDates = new HashSet<>();
    private final SimpleDateFormat titleFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
    private final DayFormatter dayFormatter = DayFormatter.DEFAULT;
    private final WeekDayFormatter weekDayFormatter = WeekDayFormatter.DEFAULT;
    /**
     * Read from the default locale once, at construction. It sets both the order of the week day
     * row and the grid's first column.
     */
    private final int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
    private final int colorSelection;
    private final int colorText;
    private final int colorDisabled;

    /**
     * Always the first day of the shown month, because setCurrentDate sets day 1. Adding months in
     * showMonth and canShowMonth therefore never clips a day.
     */
    private Calendar currentMonth;
    private CalendarDay minDate;
    private CalendarDay maxDate;
    private int selectionMode = SELECTION_MODE_SINGLE;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        colorSelection = ContextCompat.getColor(context, R.color.red);
        colorText = ContextCompat.getColor(context, R.color.black);
        colorDisabled = ContextCompat.getColor(context, R.color.gray);

        // ==== header: < title >
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        buttonPast = createCell(context, "\u2039", 24);
        textTitle = createCell(context, "", 16);
        textTitle.setTypeface(Typeface.DEFAULT_BOLD);
        buttonFuture = createCell(context, "\u203A", 24);
        header.addView(buttonPast, new LayoutParams(dp(48), dp(48)));
        header.addView(textTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(buttonFuture, new LayoutParams(dp(48), dp(48)));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // There is no bounds check here: refresh hides an arrow whose month lies wholly outside
        // [minDate, maxDate], and an invisible arrow cannot be tapped.
        buttonPast.setOnClickListener(v -> showMonth(-1));
        buttonFuture.setOnClickListener(v -> showMonth(1));

        // ==== week day names
        LinearLayout weekDays = new LinearLayout(context);
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            weekDayViews[i] = createCell(context, weekDayFormatter.format(dayOfWeekAt(i)), 12);
            weekDayViews[i].setTextColor(colorDisabled);
            weekDays.addView(weekDayViews[i], new LayoutParams(0, dp(32), 1));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // ==== day grid
        for (int week = 0; week < WEEKS_IN_MONTH; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                final int index = week * DAYS_IN_WEEK + i;
                dayViews[index] = createCell(context, "", 14);
                dayViews[index].setOnClickListener(v -> onDayClicked(index));
                row.addView(dayViews[index], new LayoutParams(0, dp(40), 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        // Until this call currentMonth is null and refresh does nothing.
        setCurrentDate(CalendarDay.today());
    }

    // ==== public API

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        if (selectionMode == SELECTION_MODE_SINGLE && selectedDates.size() > 1) {
            CalendarDay first = selectedDates.get(0);
            selectedDates.clear();
            selectedDates.add(first);
        }
        refresh();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setDateSelected(CalendarDay day, boolean selected) {
        if (day == null) {
            return;
        }
        if (selected) {
            if (selectionMode == SELECTION_MODE_SINGLE) {
                // In single mode a new selection replaces the old one. A day outside the range, or
                // a disabled day, can still be selected this way; refresh then draws it in the
                // disabled color.
                selectedDates.clear();
            }
            if (!selectedDates.contains(day)) {
                selectedDates.add(day);
            }
        } else {
            selectedDates.remove(day);
        }
        refresh();
    }

    public boolean isDateSelected(CalendarDay day) {
        return selectedDates.contains(day);
    }

    public void clearSelection() {
        selectedDates.clear();
        refresh();
    }

    /** The selected days, earliest first. */
    public List<CalendarDay> getSelectedDates() {
        List<CalendarDay> dates = new ArrayList<>(selectedDates);
        // The comparator is built from isBefore and equals. With no duplicates in selectedDates,
        // this gives the days a strict order.
        Collections.sort(dates, (a, b) -> a.isBefore(b) ? -1 : (a.equals(b) ? 0 : 1));
        return dates;
    }

    /** Shows the month of {@code day}. */
    public void setCurrentDate(CalendarDay day) {
        currentMonth = day.getCalendar();
        currentMonth.set(Calendar.DAY_OF_MONTH, 1);
        refresh();
    }

    public void setMinimumDate(CalendarDay minDate) {
        this.minDate = minDate;
        refresh();
    }

    public void setMaximumDate(CalendarDay maxDate) {
        this.maxDate = maxDate;
        refresh();
    }

    public void setDisabledDates(Collection<CalendarDay> dates) {
        disabledDates.clear();
        if (dates != null) {
            disabledDates.addAll(dates);
        }
        refresh();
    }

    public boolean isDateEnabled(CalendarDay day) {
        // Bounds are inclusive and null bounds are open. disabledDates is matched through equals
        // and hashCode, so by day only.
        return day.isInRange(minDate, maxDate) && !disabledDates.contains(day);
    }

    // ==== internals

    private void onDayClicked(int index) {
        CalendarDay day = cellDays[index];
        if (day == null || !isDateEnabled(day)) {
            return;
        }
        boolean selected;
        // SINGLE always reports true, even for a day that was already selected. MULTIPLE toggles
        // the day. NONE changes nothing and reports the opposite of the current state.
        switch (selectionMode) {
            case SELECTION_MODE_SINGLE:
                selected = true;
                setDateSelected(day, true);
                break;
            case SELECTION_MODE_MULTIPLE:
                selected = !selectedDates.contains(day);
                setDateSelected(day, selected);
                break;
            default:
                selected = !selectedDates.contains(day);
                break;
        }
        // Runs after the selection has been updated, so a listener reading getSelectedDates sees
        // the new state.
        if (listener != null) {
            listener.onDateSelected(this, day, selected);
        }
    }

    private void showMonth(int offset) {
        currentMonth.add(Calendar.MONTH, offset);
        refresh();
    }

    private void refresh() {
        if (currentMonth == null) {
            return;
        }
        textTitle.setText(titleFormat.format(currentMonth.getTime()));

        Calendar cell = (Calendar) currentMonth.clone();
        // Counts the days from the grid's first column to the 1st. Example: the 1st falls on a
        // Wednesday (4) and Sunday (1) is first, so (4 - 1 + 7) % 7 = 3 and the grid starts three
        // days earlier; with Monday (2) first it is 2. Adding 7 keeps the value non-negative
        // before the modulo.
        int leading = (cell.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        cell.add(Calendar.DAY_OF_MONTH, -leading);
        int month = currentMonth.get(Calendar.MONTH);
        for (int i = 0; i < dayViews.length; i++) {
            TextView view = dayViews[i];
            // Days of the neighbouring months stay blank and cannot be tapped. Their cellDays
            // entries are cleared, so onDayClicked ignores them.
            if (cell.get(Calendar.MONTH) != month) {
                cellDays[i] = null;
                view.setText("");
                view.setBackground(null);
                view.setClickable(false);
            } else {
                CalendarDay day = CalendarDay.from(cell);
                cellDays[i] = day;
                view.setText(dayFormatter.format(day));
                view.setClickable(isDateEnabled(day));
                if (selectedDates.contains(day)) {
                    GradientDrawable circle = new GradientDrawable();
                    circle.setShape(GradientDrawable.OVAL);
                    // A selected day that is no longer enabled keeps its circle, but the circle is
                    // drawn in the disabled color.
                    circle.setColor(isDateEnabled(day) ? colorSelection : colorDisabled);
                    view.setBackground(circle);
                    view.setTextColor(Color.WHITE);
                } else {
                    view.setBackground(null);
                    view.setTextColor(isDateEnabled(day) ? colorText : colorDisabled);
                }
                // CalendarDay.today() is read again for each cell, so the bold day follows the
                // clock at every refresh.
                view.setTypeface(day.equals(CalendarDay.today()) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
            cell.add(Calendar.DAY_OF_MONTH, 1);
        }

        // INVISIBLE rather than GONE keeps the 48dp slot, so the title does not shift.
        buttonPast.setVisibility(canShowMonth(-1) ? View.VISIBLE : View.INVISIBLE);
        buttonFuture.setVisibility(canShowMonth(1) ? View.VISIBLE : View.INVISIBLE);
    }

    private boolean canShowMonth(int offset) {
        Calendar month = (Calendar) currentMonth.clone();
        month.add(Calendar.MONTH, offset);
        CalendarDay first = CalendarDay.from(month);
        month.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH));
        CalendarDay last = CalendarDay.from(month);
        // The neighbouring month is hidden only if its last day is before minDate or its first day
        // is after maxDate. Example: minDate is the 15th of the shown month, so the previous month
        // ends before it and the left arrow hides.
        return !(minDate != null && last.isBefore(minDate)) && !(maxDate != null && first.isAfter(maxDate));
    }

    private int dayOfWeekAt(int column) {
        // Maps a grid column to a Calendar day-of-week constant from 1 to 7. Example: with Monday
        // (2) first, column 0 gives (2 - 1 + 0) % 7 + 1 = 2, and column 6 gives (1 + 6) % 7 + 1 =
        // 1, which is Sunday.
        return (firstDayOfWeek - 1 + column) % DAYS_IN_WEEK + 1;
    }

    private TextView createCell(Context context, CharSequence text, int textSizeSp) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(colorText);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        return view;
    }

    private int dp(int value) {
        // Converts dp to pixels for the current screen density, then rounds. At a density of 2, 48
        // dp gives 96 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
