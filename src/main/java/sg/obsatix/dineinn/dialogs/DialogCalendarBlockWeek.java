/*
 * Shows a calendar whose selection changes a whole working week at a time, and hands the chosen
 * days back to the caller. The constructor preloads the given days and sends each tap to
 * toggleWeek. Both toggleWeek and the Clear button then call updateSelectedText, so the heading
 * follows whether anything is selected. The calendar view itself holds the selection, and Set
 * reads it once, after dismissing.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.customviews.materialcalendarview.CalendarDay;
import sg.obsatix.dineinn.customviews.materialcalendarview.MaterialCalendarView;
import sg.obsatix.dineinn.interfaces.PopupCallback;

/**
 * Picks the blackout weeks of a Tingkat (weekday meal plan) listing. Tapping any day toggles the Monday to Friday
 * of its week, so the selection always holds 5 days per week. "Set" answers
 * popUpCallback(new List of CalendarDay, processID, null, 0, 0); "Clear" unselects every week.
 */
public class DialogCalendarBlockWeek extends Dialog {

    /**
     * Number of consecutive days, starting at Monday, that toggleWeek marks per tap; 5 covers
     * Monday to Friday.
     */
    private static final int WORKING_DAYS = 5;

    /**
     * Kept only for the string lookups in updateSelectedText.
     */
    private final Context context;
    private final TextView textViewSelectedDay;
    private final MaterialCalendarView calendarView;

    public DialogCalendarBlockWeek(Context context, final PopupCallback popupCallback, final int processID, List<CalendarDay> selectedDates) {
        super(context);
        this.context = context;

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

        // The multiple-day switch from the shared layout is hidden, because this dialog always
        // works in whole weeks.
        switchMultipleChooseDay.setVisibility(View.GONE);
        // The calendar's own selection mode is off, and every change to the selection is made
        // through setDateSelected calls in this class.
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_NONE);
        calendarView.setMinimumDate(CalendarDay.today());
        // A null list opens the dialog with nothing selected; given days are marked exactly as
        // passed, without being widened to full weeks.
        if (selectedDates != null) {
            for (CalendarDay day : selectedDates) {
                calendarView.setDateSelected(day, true);
            }
        }
        // Each tap goes to toggleWeek with the tapped day; the selected flag reported by the
        // calendar is ignored.
        calendarView.setOnDateChangedListener((widget, date, selected) -> toggleWeek(date));
        // Sets the heading once for the preloaded selection.
        updateSelectedText();

        buttonClear.setOnClickListener(v -> {
            calendarView.clearSelection();
            updateSelectedText();
        });
        buttonSetDate.setOnClickListener(v -> {
            dismiss();
            // processID comes back unchanged, and the list is the calendar's selection at the
            // moment Set is pressed, possibly empty.
            popupCallback.popUpCallback(calendarView.getSelectedDates(), processID, null, 0, 0);
        });
    }

    /** Selects the Monday-Friday of {@code day}'s week, or unselects them when they are all selected already. */
    private void toggleWeek(CalendarDay day) {
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7 with Monday=2, so a Wednesday (4) gives
        // (4-2+7)%7=2, and a Sunday (1) gives 6, which moves it back to the Monday before it; the
        // +7 keeps the value non-negative.
        Calendar calendar = day.getCalendar();
        int daysSinceMonday = (calendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -daysSinceMonday);

        List<CalendarDay> week = new ArrayList<>();
        // Stays true only if all five days are already selected. A week with only Monday and
        // Tuesday selected counts as not all selected, so the tap fills in the rest instead of
        // clearing.
        boolean allSelected = true;
        for (int i = 0; i < WORKING_DAYS; i++) {
            CalendarDay weekDay = CalendarDay.from(calendar);
            week.add(weekDay);
            allSelected &= calendarView.isDateSelected(weekDay);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // A second pass gives all five days the same state, so a week ends fully selected or fully
        // unselected.
        for (CalendarDay weekDay : week) {
            calendarView.setDateSelected(weekDay, !allSelected);
        }
        updateSelectedText();
    }

    private void updateSelectedText() {
        // The add text shows while nothing is selected, and the edit text otherwise.
        textViewSelectedDay.setText(context.getString(calendarView.getSelectedDates().isEmpty()
                ? R.string.text_add_exception_weeks : R.string.text_edit_exception_weeks));
    }
}
