/*
 * Shows one checkbox per booking status, ticked from the caller's list. Apply returns the keys of
 * the ticked statuses to the PopupCallback, with the caller's processID. A single map from status
 * key to checkbox drives preselection, Reset and Apply alike, so all three walk the same six
 * entries.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sg.obsatix.dineinn.databinding.DialogBookingFilterBinding;
import sg.obsatix.dineinn.interfaces.PopupCallback;

/**
 * Booking statuses to show in the host's bookings (ChefDBBookingFragment); they are sent as
 * filters[status_type][]. "Apply" answers popUpCallback(List of statuses, processID, null, 0, 0)
 * (empty: all bookings); "Reset" unticks every status.
 */
public class DialogBookingStatusFilterItem extends Dialog {

    public DialogBookingStatusFilterItem(Context context, List<String> filters, final PopupCallback popupCallback, final int processID) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogBookingFilterBinding binding = DialogBookingFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // LinkedHashMap keeps insertion order, so the returned list always follows the order
        // below, whatever order the boxes were ticked in.
        final Map<String, CheckBox> statusCheckBoxes = new LinkedHashMap<>();
        statusCheckBoxes.put("pending", binding.checkboxPendding);
        statusCheckBoxes.put("pending_confirmation", binding.checkboxPenddingConfirm);
        statusCheckBoxes.put("confirmed", binding.checkboxAccepted);
        statusCheckBoxes.put("delivering", binding.checkboxDelivering);
        statusCheckBoxes.put("completed", binding.checkboxCompleted);
        statusCheckBoxes.put("cancelled", binding.checkboxCancelled);

        for (Map.Entry<String, CheckBox> entry : statusCheckBoxes.entrySet()) {
            // A null list leaves every box unticked. Strings in the list that match no key are
            // ignored.
            entry.getValue().setChecked(filters != null && filters.contains(entry.getKey()));
        }

        // Reset only unticks the boxes; the caller hears nothing until Apply is tapped.
        binding.buttonReset.setOnClickListener(v -> {
            for (CheckBox checkBox : statusCheckBoxes.values()) {
                checkBox.setChecked(false);
            }
        });
        binding.buttonFilter.setOnClickListener(v -> {
            // A new list is built on each tap. It is empty when no box is ticked.
            List<String> selected = new ArrayList<>();
            for (Map.Entry<String, CheckBox> entry : statusCheckBoxes.entrySet()) {
                if (entry.getValue().isChecked()) {
                    selected.add(entry.getKey());
                }
            }
            dismiss();
            popupCallback.popUpCallback(selected, processID, null, 0, 0);
        });
    }
}
