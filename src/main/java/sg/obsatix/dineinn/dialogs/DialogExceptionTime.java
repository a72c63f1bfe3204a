/*
 * Maps fourteen hourly checkboxes to "HH:mm" keys, ticks those matching the given times, and on
 * Apply returns every ticked key in display order. Views come from ButterKnife, which must bind
 * before the map is built, because the map holds the bound checkbox references. The map is the
 * only state shared by the constructor, Apply and resetView.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.interfaces.PopupCallback;

/**
 * Picks the hours of the day (9am to 10pm) a listing cannot be booked (AddEditListingActivity).
 * The given blackout times may be "HH:mm" or full date-times ("...THH:mm..."). "Apply" answers
 * popUpCallback(List of "HH:mm", processID, null, 0, 0); "Reset" unticks every hour.
 */
public class DialogExceptionTime extends Dialog {

    @BindView(R.id.layoutContainerOptionFilter)
    FlexboxLayout layoutContainerOptionFilter;
    @BindView(R.id.time9am)
    CheckBox time9am;
    @BindView(R.id.time10am)
    CheckBox time10am;
    @BindView(R.id.time11am)
    CheckBox time11am;
    @BindView(R.id.time12am)
    CheckBox time12am;
    @BindView(R.id.time1pm)
    CheckBox time1pm;
    @BindView(R.id.time2pm)
    CheckBox time2pm;
    @BindView(R.id.time3pm)
    CheckBox time3pm;
    @BindView(R.id.time4pm)
    CheckBox time4pm;
    @BindView(R.id.time5pm)
    CheckBox time5pm;
    @BindView(R.id.time6pm)
    CheckBox time6pm;
    @BindView(R.id.time7pm)
    CheckBox time7pm;
    @BindView(R.id.time8pm)
    CheckBox time8pm;
    @BindView(R.id.time9pm)
    CheckBox time9pm;
    @BindView(R.id.time10pm)
    CheckBox time10pm;
    @BindView(R.id.buttonFilter)
    Button buttonFilter;
    @BindView(R.id.buttonReset)
    Button buttonReset;

    /** "HH:mm" of each hour checkbox, in display order. */
    private final Map<String, CheckBox> timeCheckBoxes = new LinkedHashMap<>();

    public DialogExceptionTime(Context context, List<String> blackoutTimes, final PopupCallback popupCallback, final int processID) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exception_time);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Fills the @BindView fields and hooks resetView to buttonReset; if it ran after the array
        // below, the array would hold nulls.
        ButterKnife.bind(this);

        // This order fixes both the keys and the order of the returned list; time12am is the
        // fourth entry and so gets the 12:00 key.
        CheckBox[] checkBoxes = {time9am, time10am, time11am, time12am, time1pm, time2pm, time3pm, time4pm,
                time5pm, time6pm, time7pm, time8pm, time9pm, time10pm};
        for (int i = 0; i < checkBoxes.length; i++) {
            // Each key is 9 plus the index, so index 0 gives 09:00 and index 13 gives 22:00.
            timeCheckBoxes.put(String.format(Locale.US, "%02d:00", 9 + i), checkBoxes[i]);
        }

        if (blackoutTimes != null) {
            for (String time : blackoutTimes) {
                // Times that come out off the hour or outside 09:00-22:00, such as 08:30, find no
                // checkbox and are skipped.
                CheckBox checkBox = timeCheckBoxes.get(toHourMinute(time));
                if (checkBox != null) {
                    checkBox.setChecked(true);
                }
            }
        }

        buttonFilter.setOnClickListener(v -> {
            List<String> selectedTimes = new ArrayList<>();
            // LinkedHashMap iterates in insertion order, so the result runs from 09:00 upward. If
            // nothing is ticked, the result is an empty list, not null.
            for (Map.Entry<String, CheckBox> entry : timeCheckBoxes.entrySet()) {
                if (entry.getValue().isChecked()) {
                    selectedTimes.add(entry.getKey());
                }
            }
            dismiss();
            popupCallback.popUpCallback(selectedTimes, processID, null, 0, 0);
        });
    }

    /**
     * Bound to buttonReset by ButterKnife. It unticks every box but neither dismisses nor calls
     * back, so a later Apply returns an empty list.
     */
    @OnClick(R.id.buttonReset)
    public void resetView() {
        for (CheckBox checkBox : timeCheckBoxes.values()) {
            checkBox.setChecked(false);
        }
    }

    /**
     * Cuts a time down to the five characters after any 'T', so "13:00:00" becomes "13:00". A null
     * becomes an empty string, which matches no key.
     */
    private static String toHourMinute(String time) {
        if (time == null) {
            return "";
        }
        if (time.contains("T")) {
            // Keeps the piece right after the first 'T', so a date-time's "14:00:00..." part
            // survives and is cut down below.
            time = time.split("T")[1];
        }
        // Shorter strings are returned whole and, being under five characters, match no key.
        return time.length() >= 5 ? time.substring(0, 5) : time;
    }
}
