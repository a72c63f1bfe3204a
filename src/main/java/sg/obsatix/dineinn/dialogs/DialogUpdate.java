/*
 * Builds a non-cancelable update prompt from two fragment arguments, the forced flag and the
 * message text, and turns each button press into an EventBus post after closing itself. Create it
 * through newInstance, because onCreateView reads the arguments with requireArguments, which
 * throws when none were set.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.databinding.DialogUpdateBinding;
import sg.obsatix.dineinn.events.GoUpdateEvent;
import sg.obsatix.dineinn.models.UpdateAckEvent;

/**
 * Tells the user a new app version exists (SplashActivity). "Update now" posts GoUpdateEvent (Play Store);
 * when the update is optional, "later" posts UpdateAckEvent and the app goes on. A forced update has no
 * "later" button. The dialog cannot be dismissed otherwise, so the splash screen always gets an answer.
 */
public class DialogUpdate extends DialogFragment {

    /**
     * These keys are written by newInstance and read back by onCreateView, so both sides must use
     * the same names. A missing flag reads as false and a missing message as null.
     */
    private static final String ARG_FORCED = "FORCED";
    private static final String ARG_MESSAGE = "MESSAGE";

    public static DialogUpdate newInstance(boolean forced, String message) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_FORCED, forced);
        args.putString(ARG_MESSAGE, message);
        DialogUpdate dialog = new DialogUpdate();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 keeps the default dialog theme without a title. setCancelable(false) blocks the
        // back key and outside taps, so only the two buttons can close the dialog.
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogUpdateBinding binding = DialogUpdateBinding.inflate(inflater, container, false);
        boolean forced = requireArguments().getBoolean(ARG_FORCED);

        binding.textMessage.setText(requireArguments().getString(ARG_MESSAGE));
        if (forced) {
            // The separator is hidden together with the cancel button, so a forced prompt shows
            // the update button alone.
            binding.buttonCancel.setVisibility(View.GONE);
            binding.separator.setVisibility(View.GONE);
        }

        binding.buttonUpdateNow.setOnClickListener(v -> {
            // The dialog is dismissed before the event is posted, so it is already closing when
            // subscribers react.
            dismiss();
            EventBus.getDefault().post(new GoUpdateEvent());
        });
        binding.buttonCancel.setOnClickListener(v -> {
            dismiss();
            EventBus.getDefault().post(new UpdateAckEvent());
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // A transparent window lets the layout's own background show through. Full width with
            // wrap-content height is applied in onStart, after the dialog and its window exist.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
