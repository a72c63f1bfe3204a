/*
 * Shows two radio choices for the booking sort order. Apply returns the chosen one to the caller's
 * PopupCallback, with the caller's processID, as a one-entry map under the key "value". The dialog
 * is dismissed before the callback runs.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import java.util.HashMap;

import sg.obsatix.dineinn.databinding.DialogBookingSortBinding;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.utils.Constants;

/**
 * Sort order of the host's bookings (ChefDBBookingFragment): by serving date (the default) or by creation date.
 * "Apply" answers popUpCallback({"value": sort param}, processID, null, 0, 0); "Reset" goes back to serving date.
 */
public class DialogBookingSortItem extends Dialog {

    public DialogBookingSortItem(Context context, String sortParam, final PopupCallback popupCallback, final int processID) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final DialogBookingSortBinding binding = DialogBookingSortBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Any value other than the created-date constant preselects serving date, null included.
        // The constant is on the left of equals, so a null sortParam does not throw.
        if (Constants.BOOKING_SORT_PARAM_CREATED_DATE.equals(sortParam)) {
            binding.radioCreatedDate.setChecked(true);
        } else {
            binding.radioServingDate.setChecked(true);
        }

        // Reset only changes the radio choice; nothing is sent until Apply is tapped.
        binding.buttonReset.setOnClickListener(v -> binding.radioServingDate.setChecked(true));
        binding.buttonFilter.setOnClickListener(v -> {
            HashMap<String, String> result = new HashMap<>();
            result.put("value", binding.radioCreatedDate.isChecked()
                    ? Constants.BOOKING_SORT_PARAM_CREATED_DATE : Constants.BOOKING_SORT_PARAM_SERVING_DATE);
            dismiss();
            popupCallback.popUpCallback(result, processID, null, 0, 0);
        });
    }
}
