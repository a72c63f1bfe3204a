/*
 * Builds a list of distinct booking times for one day and lets the user choose one row before
 * confirming. The constructor fills timeList first, then finds the row matching selectedDate's
 * time, then hands both to ListStringAdapter. Row taps update selectedPosition and the adapter's
 * highlight together, and Set reads selectedPosition against the same list.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.ListStringAdapter;
import sg.obsatix.dineinn.databinding.DialogTimePickerBinding;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Picks a booking time ("HH:mm") on the date already chosen (Search2Fragment), among the bookable date-times of
 * that date; Tingkat is served at a fixed 12:00. "Set" answers popUpCallback("HH:mm", processID, null, 0, 0),
 * "Clear" answers an empty string.
 */
public class DialogChooseTime extends Dialog {

    private static final String TINGKAT_TIME = "12:00";

    /**
     * Distinct "HH:mm" strings in the order first met in bookableDateTimes; indexes here match the
     * adapter's rows.
     */
    private final List<String> timeList = new ArrayList<>();
    /**
     * -1 means no row is chosen, and Set refuses to finish while it stays negative.
     */
    private int selectedPosition = -1;

    public DialogChooseTime(Context context, final int processID, final PopupCallback popupCallback,
                            List<String> bookableDateTimes, String category, Date selectedDate) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogTimePickerBinding binding = DialogTimePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Shared by the list building and the preselection, so both produce the same "HH:mm" text
        // for the same instant.
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm", Locale.US);
        // The category match ignores case, and this branch builds the list without looking at
        // bookableDateTimes or selectedDate.
        if ("Tingkat".equalsIgnoreCase(category)) {
            timeList.add(TINGKAT_TIME);
        } else if (bookableDateTimes != null && selectedDate != null) {
            // Expects a date-time with milliseconds and a zone part; entries that fail to parse
            // are logged and skipped rather than stopping the loop.
            SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSzzzzzz", Locale.US);
            SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String day = sdfDate.format(selectedDate);
            for (String dateTime : bookableDateTimes) {
                try {
                    Date date = sdfDateTime.parse(dateTime);
                    String time = sdfTime.format(date);
                    // Keeps only entries whose calendar day, as formatted in the default time
                    // zone, equals the selected day. It also drops repeated times, so two slots
                    // with the same hour and minute show as one row.
                    if (day.equals(sdfDate.format(date)) && !timeList.contains(time)) {
                        timeList.add(time);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        // indexOf gives -1 when selectedDate's time is not in the list, so nothing is preselected.
        // For the fixed-time category, a selected time of 12:00 preselects the only row.
        if (selectedDate != null) {
            selectedPosition = timeList.indexOf(sdfTime.format(selectedDate));
        }

        final ListStringAdapter adapter = new ListStringAdapter(context, timeList, selectedPosition);
        binding.listViewTime.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        binding.listViewTime.setAdapter(adapter);
        // selectedPosition is what Set reads; setmItemSelected only keeps the adapter's highlight
        // in step with it.
        binding.listViewTime.setOnItemClickListener((parent, view, position, id) -> {
            selectedPosition = position;
            adapter.setmItemSelected(position);
        });

        // Clear returns an empty string, not null, and dismisses whether or not a row was chosen.
        binding.buttonClear.setOnClickListener(v -> {
            dismiss();
            popupCallback.popUpCallback("", processID, null, 0, 0);
        });
        binding.buttonSetTime.setOnClickListener(v -> {
            // With an empty list, the message says there are no times; otherwise it asks for a
            // choice. The dialog stays open in both cases.
            if (selectedPosition < 0) {
                Utils.showMessageDialog(context, context.getString(R.string.dialog_title_oops), context.getString(timeList.isEmpty()
                        ? R.string.error_text_booking_time_empty : R.string.error_text_empty_booking_date_time));
                return;
            }
            dismiss();
            popupCallback.popUpCallback(timeList.get(selectedPosition), processID, null, 0, 0);
        });
    }
}
