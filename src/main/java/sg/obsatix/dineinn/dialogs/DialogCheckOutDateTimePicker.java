/*
 * Lets the user pick a date, and for most categories an hour, from a list of bookable date-time
 * strings, then returns the pick as one string through PopupCallback. The constructor parses the
 * strings into unique date labels. A date click rebuilds the time list for that date through
 * refreshAvailableTimeList, and a time click records the hour. For the "Tingkat" category (matched
 * in any case), the strings are plain dates, the time list is hidden and the time is fixed at
 * "12AM". Done sends selectedDate, "T" and selectedTime, and only once a time is set.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.ListStringAdapter;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.utils.Utils;

public class DialogCheckOutDateTimePicker extends Dialog implements View.OnClickListener {

    @BindView(R.id.textSelectDateTime)
    TextView textSelectDateTime;
    @BindView(R.id.listViewDate)
    ListView listViewDate;
    @BindView(R.id.listViewTime)
    ListView listViewTime;
    @BindView(R.id.buttonDone)
    Button buttonDone;
    @BindView(R.id.buttonCancel)
    Button buttonCancel;

    private List<String> availableDateList = new ArrayList<>();
    private List<String> availableTimeList = new ArrayList<>();

    /**
     * Parses the bookable strings outside Tingkat: a date plus a time with milliseconds and a
     * zone.
     */
    private SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSzzzzzz", Locale.US);
    /**
     * Format of the initial value passed in: a day-month-year date, a comma, then a 12-hour hour
     * with AM/PM.
     */
    private SimpleDateFormat sdfDateTime2 = new SimpleDateFormat("dd MMM yyyy',' hhaa", Locale.US);
    /**
     * Parses the plain year-month-day strings used for Tingkat.
     */
    private SimpleDateFormat sdfDateTime3 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Date labels shown in the list and compared when matching; also the date part of the returned
     * string.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("d MMM yyyy", Locale.US);
    /**
     * Hour labels such as "7PM", with no minutes, so two slots in the same hour become one entry.
     */
    private SimpleDateFormat sdfTime = new SimpleDateFormat("haa", Locale.US);
    private Context context;
    private PopupCallback popupCallback;
    private int processID;
    private List<String> bookableDateTimes;
    private String initialSelectedDate, initialSelectedTime;
    private ListStringAdapter dateAdapter;
    private ListStringAdapter timeAdapter;
    /**
     * Current pick. Both stay null until a click, or the Tingkat default at the end of the
     * constructor, sets them.
     */
    private String selectedDate, selectedTime;

    public DialogCheckOutDateTimePicker(Context context,
                                        int processID,
                                        PopupCallback popupCallback,
                                        List<String> bookableDateTimes,
                                        String category,
                                        String initialDateIme) {
        super(context);

        this.context = context;
        this.popupCallback = popupCallback;
        this.processID = processID;
        this.bookableDateTimes = bookableDateTimes;

        // A value that fails to parse only prints the error and leaves the initial selection
        // unset, so nothing is preselected.
        if (!TextUtils.isEmpty(initialDateIme)) {
            try {
                Date date = sdfDateTime2.parse(initialDateIme);
                initialSelectedDate = sdfDate.format(date);
                initialSelectedTime = sdfTime.format(date);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Utils.setTranslucentStatusBar(getWindow());
        setContentView(R.layout.layout_date_time_picker_checkout);
        ButterKnife.bind(this);

        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        getWindow().getAttributes().gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

        buttonCancel.setOnClickListener(this);
        buttonDone.setOnClickListener(this);

        listViewDate.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewTime.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // This adapter is replaced below once the date list has been filled.
        dateAdapter = new ListStringAdapter(context, availableDateList, -1);
        listViewDate.setAdapter(dateAdapter);
        availableDateList.clear();
        availableTimeList.clear();

        if (!category.equalsIgnoreCase("Tingkat")) {
            textSelectDateTime.setText(context.getString(R.string.dialog_title_date_and_time));
        } else {
            textSelectDateTime.setText(context.getString(R.string.dialog_title_date));
        }


        // Each string becomes a date label. Slots on the same day give one label, kept in input
        // order, and a string that fails to parse is skipped.
        if (bookableDateTimes != null && bookableDateTimes.size() > 0) {
            for (String strDatetime : bookableDateTimes) {
                try {
                    if (!category.equalsIgnoreCase("Tingkat")) {
                        Date datetime = sdfDateTime.parse(strDatetime);
                        if (!availableDateList.contains(sdfDate.format(datetime))) {
                            availableDateList.add(sdfDate.format(datetime));
                        }
                    } else {
                        Date datetime = sdfDateTime3.parse(strDatetime);
                        if (!availableDateList.contains(sdfDate.format(datetime))) {
                            availableDateList.add(sdfDate.format(datetime));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // selectedDate is still empty here, so the refresh does nothing and the time list starts
        // empty.
        if (!category.equalsIgnoreCase("Tingkat")) {
            refreshAvailableTimeList();
        } else {
            listViewTime.setVisibility(View.GONE);
        }
        dateAdapter = new ListStringAdapter(context, availableDateList, -1);
        timeAdapter = new ListStringAdapter(context, availableTimeList, -1);

        listViewDate.setAdapter(dateAdapter);
        listViewTime.setAdapter(timeAdapter);

        // A date click records the date, highlights it and drops any chosen time, so Done stays
        // inactive until a new time is picked. Outside Tingkat it then refills the time list for
        // that date; Tingkat sets the fixed time at once.
        listViewDate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedDate = availableDateList.get(position);
                dateAdapter.setmItemSelected(position);
                if (availableTimeList.size() != 0) {
                    listViewTime.setSelection(-1);
                    timeAdapter.setmItemSelected(-1);
                    selectedTime = "";
                } else {
                    selectedTime = "";
                }
                if (!category.equalsIgnoreCase("Tingkat")) {
                    refreshAvailableTimeList();
                    timeAdapter.setObjects(availableTimeList);
                    timeAdapter.notifyDataSetChanged();
                } else {
                    // Tingkat bookings pick a date only; the time is fixed
                    selectedTime = "12AM";
                }
            }
        });

        listViewTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedTime = availableTimeList.get(position);
                timeAdapter.setmItemSelected(position);
            }
        });

        // setSelection only scrolls to the first row. It neither fires the click listener nor sets
        // selectedDate, which is filled in at the end of the constructor.
        if (category.equalsIgnoreCase("Tingkat")) {
            if (availableDateList != null && availableDateList.size() > 0) {
                listViewDate.setSelection(0);
            }
        }

        // performItemClick runs the date listener above, which sets selectedDate and loads that
        // date's times. The time loop that follows can then find the initial hour and click it in
        // turn. Both initial parts must be present, and matching is case-insensitive on the
        // formatted labels.
        if (!TextUtils.isEmpty(initialSelectedDate) && !TextUtils.isEmpty(initialSelectedTime)) {
            for (int i = 0; i < availableDateList.size(); i++) {
                if (initialSelectedDate.equalsIgnoreCase(availableDateList.get(i))) {
                    listViewDate.setSelection(i);
                    listViewDate.performItemClick(listViewDate.getAdapter().getView(i, null, null), i, 0);
                    refreshAvailableTimeList();
                    break;
                }
            }

            for (int i = 0; i < availableTimeList.size(); i++) {
                if (initialSelectedTime.equalsIgnoreCase(availableTimeList.get(i))) {
                    listViewTime.setSelection(i);
                    listViewTime.performItemClick(listViewTime.getAdapter().getView(i, null, null), i, 0);

                    break;
                }
            }
        }

        // Tingkat default when nothing was preselected: the first date and the fixed time, so Done
        // works without a click.
        if (category.equalsIgnoreCase("Tingkat") && !availableDateList.isEmpty() && TextUtils.isEmpty(selectedDate)) {
            selectedDate = availableDateList.get(0);
            selectedTime = "12AM";
        }
    }

    /**
     * Rebuilds the time list in place from every bookable string whose date label matches
     * selectedDate, keeping unique hours in input order, and pushes the list to the time adapter.
     * It does nothing while no date is chosen. Strings are always parsed with the full date-time
     * format, so date-only strings fail to parse and add no times.
     */
    private void refreshAvailableTimeList() {
        if (!TextUtils.isEmpty(selectedDate)) {
            availableTimeList.clear();
            for (String strDatetime : bookableDateTimes) {
                try {
                    Date datetime = sdfDateTime.parse(strDatetime);

                    if (sdfDate.format(datetime).equalsIgnoreCase(selectedDate)) {
                        if (!availableTimeList.contains(sdfTime.format(datetime))) {
                            availableTimeList.add(sdfTime.format(datetime));
                        }
                    }

                    if (timeAdapter == null) {
                        timeAdapter = new ListStringAdapter(context, availableTimeList, -1);
                        listViewTime.setAdapter(timeAdapter);
                    } else {
                        timeAdapter.setObjects(availableTimeList);
                        timeAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Done without a time does nothing and keeps the dialog open. Otherwise the result is the
        // date label, "T", then the hour label, e.g. "<date label>T7PM". Cancel closes the dialog
        // without calling back.
        if (v == buttonDone) {

            if (TextUtils.isEmpty(selectedTime)) {
                return;
            }

            String selectedDatetime = selectedDate + "T" + selectedTime;
            popupCallback.popUpCallback(selectedDatetime, processID, null, 0, 0);
            dismiss();
        } else if (v == buttonCancel) {
            dismiss();
        }
    }
}
