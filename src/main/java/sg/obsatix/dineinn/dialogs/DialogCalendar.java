/*
 * Shows a MaterialCalendarView in multiple-selection mode, with today as the earliest day that can
 * be tapped. It preselects the caller's days and updates a count line after each tap or Clear. On
 * Set it returns the sorted selection as a new list, with the caller's processID.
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

import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.customviews.materialcalendarview.CalendarDay;
import sg.obsatix.dineinn.customviews.materialcalendarview.MaterialCalendarView;
import sg.obsatix.dineinn.interfaces.PopupCallback;

/**
 * Picks the blackout (exception) dates of a listing or of all of a host's listings: any number of days from
 * today on. "Set" answers popUpCallback(new List of CalendarDay, processID, null, 0, 0); "Clear" unselects
 * every day. Closing the dialog otherwise leaves the caller's list untouched.
 */
public class DialogCalendar extends Dialog {

    private final Context context;
    private final TextView textViewSelectedDay;
    private final MaterialCalendarView calendarView;

    public DialogCalendar(Context context, final PopupCallback popupCallback, final int processID, List<CalendarDay> selectedDates) {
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

        // The layout's single/multiple switch is hidden here, and the mode is fixed to multiple.
        switchMultipleChooseDay.setVisibility(View.GONE);
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);
        // This bound applies to taps only. Preselected days before today stay selected, drawn in
        // the disabled color, and Set returns them unless Clear has removed them.
        calendarView.setMinimumDate(CalendarDay.today());
        if (selectedDates != null) {
            for (CalendarDay day : selectedDates) {
                calendarView.setDateSelected(day, true);
            }
        }
        // In multiple mode the widget updates its selection before it calls the listener, so the
        // count read here is current.
        calendarView.setOnDateChangedListener((widget, date, selected) -> updateSelectedText());
        updateSelectedText();

        buttonClear.setOnClickListener(v -> {
            calendarView.clearSelection();
            updateSelectedText();
        });
        buttonSetDate.setOnClickListener(v -> {
            dismiss();
            popupCallback.popUpCallback(calendarView.getSelectedDates(), processID, null, 0, 0);
        });
    }

    private void updateSelectedText() {
        int count = calendarView.getSelectedDates().size();
        // The edit string takes the count as a format argument; when no day is selected, the add
        // string is shown.
        textViewSelectedDay.setText(count > 0
                ? context.getString(R.string.add_edit_menu_item_edit_exception_dates, count)
                : context.getString(R.string.add_edit_menu_item_add_exception_dates));
    }
}
