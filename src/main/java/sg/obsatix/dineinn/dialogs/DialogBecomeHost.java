package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import sg.obsatix.dineinn.databinding.DialogBecomehostBinding;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.utils.Constants;

/**
 * Invites a user who is not a host yet to become one. "Become a host" answers
 * popUpCallback(null, ID_POPUP_BECOME_HOST, null, 0, 0); the caller then starts the process itself
 * (directly, or by posting the String ID_POPUP_BECOME_HOST to the shell activity).
 */
public class DialogBecomeHost extends Dialog {

    public DialogBecomeHost(Context context, String title, String message, final PopupCallback popupCallback) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogBecomehostBinding binding = DialogBecomehostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // A null or empty title leaves the layout's own title in place.
        if (!TextUtils.isEmpty(title)) {
            binding.lblTitle.setText(title);
        }
        binding.lblMessage.setText(message);

        binding.btnBecomeAHost.setOnClickListener(v -> {
            // The dialog is dismissed before the callback, so whatever the caller opens next does
            // not appear under it.
            dismiss();
            // Only this button reaches the callback. Cancel, back and an outside tap just close
            // the dialog.
            popupCallback.popUpCallback(null, Constants.ID_POPUP_BECOME_HOST, null, 0, 0);
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }
}
