/*
 * Builds the set of days that cannot be picked from disabledDates and from the gaps between
 * bookable days. It then seeds the calendar with the previous choice and opens on that choice's
 * month. The first previous choice also supplies the hour and minute copied onto every returned
 * day. Set dismisses and answers with the sorted days, and dismiss() does not fire the cancel
 * listener. A back press or outside tap cancels and answers null, so each way out answers once;
 * Clear only empties the selection.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.customviews.materialcalendarview.CalendarDay;
import sg.obsatix.dineinn.customviews.materialcalendarview.MaterialCalendarView;
import sg.obsatix.dineinn.interfaces.PopupCallback;

/**
 * Picks the booking date (FoodDetailFragment, Search2Fragment) from today on. With bookable date-times, only their
 * days can be picked; {@code disabledDates} are never pickable. When {@code allowMultipleDays} is set, a switch
 * lets the guest pick several days. Answers popUpCallback(List of Calendar, processID, null, 0, 0): "Set" gives the
 * chosen days (earliest first, at the time of day of the previous choice), an empty list after "Clear";
 * closing the dialog gives null.
 */
public class DialogCalendar2 extends Dialog {

    private final TextView textViewSelectedDay;
    private final MaterialCalendarView calendarView;
    /**
     * Locale.US keeps the month names in English whatever the device locale.
     */
    private final SimpleDateFormat displayFormat = new SimpleDateFormat("d MMM yyyy", Locale.US);

    public DialogCalendar2(Context context, List<Calendar> selectedDates, final PopupCallback popupCallback, final int processID,
                           List<String> bookableDateTimes, List<Calendar> disabledDates, boolean allowMultipleDays) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_calendar);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        textViewSelectedDay = findViewById(R.id.textViewSelectedDay);
        Switch switchMultipleChooseDay = findViewById(R.id.switchMultipleChooseDay);
        calendarView = findViewById(R.id.calendarView);
        Button buttonClear = findViewById(R.id.buttonClear);
        Button buttonSetDate = findViewById(R.id.buttonSetDate);

        // ==== which days can be picked
        calendarView.setMinimumDate(CalendarDay.today());
        Set<CalendarDay> unavailable = new HashSet<>();
        if (disabledDates != null) {
            for (Calendar calendar : disabledDates) {
                unavailable.add(CalendarDay.from(calendar));
            }
        }
        // An empty list, or one where no entry parses, sets no maximum and disables no further
        // days.
        if (bookableDateTimes != null && !bookableDateTimes.isEmpty()) {
            Set<CalendarDay> bookableDays = parseDays(bookableDateTimes);
            CalendarDay lastDay = null;
            for (CalendarDay day : bookableDays) {
                if (lastDay == null || day.isAfter(lastDay)) {
                    lastDay = day;
                }
            }
            if (lastDay != null) {
                calendarView.setMaximumDate(lastDay);
                Calendar day = CalendarDay.today().getCalendar();
                // Every day from today through the last bookable day that is not bookable gets
                // disabled; days after it are blocked by the maximum date. Example: with bookable
                // days today+2 and today+5, the maximum is today+5, and today, +1, +3 and +4 are
                // disabled. If the last bookable day is before today, the loop does not run and no
                // day can be tapped.
                while (!CalendarDay.from(day).isAfter(lastDay)) {
                    if (!bookableDays.contains(CalendarDay.from(day))) {
                        unavailable.add(CalendarDay.from(day));
                    }
                    day.add(Calendar.DAY_OF_MONTH, 1);
                }
            }
        }
        calendarView.setDisabledDates(unavailable);

        // ==== current choice
        final Calendar timeOfDay = selectedDates != null && !selectedDates.isEmpty() && selectedDates.get(0) != null
                ? (Calendar) selectedDates.get(0).clone() : null;
        // Multiple mode starts only when several previous days exist. Otherwise single mode is set
        // before seeding, so each setDateSelected replaces the one before and only the last
        // non-null entry stays selected.
        boolean multiple = allowMultipleDays && selectedDates != null && selectedDates.size() > 1;
        calendarView.setSelectionMode(multiple ? MaterialCalendarView.SELECTION_MODE_MULTIPLE : MaterialCalendarView.SELECTION_MODE_SINGLE);
        if (selectedDates != null) {
            for (Calendar calendar : selectedDates) {
                if (calendar != null) {
                    calendarView.setDateSelected(CalendarDay.from(calendar), true);
                }
            }
        }
        // Without a previous choice the widget stays on today's month.
        if (timeOfDay != null) {
            calendarView.setCurrentDate(CalendarDay.from(timeOfDay));
        }

        switchMultipleChooseDay.setVisibility(allowMultipleDays ? View.VISIBLE : View.GONE);
        switchMultipleChooseDay.setChecked(multiple);
        switchMultipleChooseDay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Switching to single mode keeps only the earliest-added selected day.
            calendarView.setSelectionMode(isChecked ? MaterialCalendarView.SELECTION_MODE_MULTIPLE : MaterialCalendarView.SELECTION_MODE_SINGLE);
            updateSelectedText();
        });
        calendarView.setOnDateChangedListener((widget, date, selected) -> updateSelectedText());
        updateSelectedText();

        // Fires only on cancel (back press or outside tap), not on the dismiss() call in Set.
        setOnCancelListener(dialog -> popupCallback.popUpCallback(null, processID, null, 0, 0));
        buttonClear.setOnClickListener(v -> {
            calendarView.clearSelection();
            updateSelectedText();
        });
        buttonSetDate.setOnClickListener(v -> {
            List<Calendar> result = new ArrayList<>();
            for (CalendarDay day : calendarView.getSelectedDates()) {
                Calendar calendar = day.getCalendar();
                if (timeOfDay != null) {
                    // Without a previous choice the returned calendars stay at midnight. Seconds
                    // and milliseconds stay zero in either case.
                    calendar.set(Calendar.HOUR_OF_DAY, timeOfDay.get(Calendar.HOUR_OF_DAY));
                    calendar.set(Calendar.MINUTE, timeOfDay.get(Calendar.MINUTE));
                }
                result.add(calendar);
            }
            dismiss();
            popupCallback.popUpCallback(result, processID, null, 0, 0);
        });
    }

    private void updateSelectedText() {
        List<String> days = new ArrayList<>();
        for (CalendarDay day : calendarView.getSelectedDates()) {
            days.add(displayFormat.format(day.getDate()));
        }
        textViewSelectedDay.setText(days.isEmpty() ? getContext().getString(R.string.dialog_title_date) : TextUtils.join(", ", days));
    }

    private static Set<CalendarDay> parseDays(List<String> dateTimes) {
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Set<CalendarDay> days = new HashSet<>();
        for (String dateTime : dateTimes) {
            try {
                // DateFormat.parse(String) reads from the start of the text and ignores what
                // follows, so a date-time string yields its day. An entry that fails to parse is
                // skipped after its stack trace is printed.
                days.add(CalendarDay.from(sdfDate.parse(dateTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return days;
    }
}
