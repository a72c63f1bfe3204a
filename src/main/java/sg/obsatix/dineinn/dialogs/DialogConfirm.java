/*
 * Shows a title and message with two buttons, and reports which one was pressed through a single
 * PopupCallback call. Cancelling is off, so only the two buttons close it, and each dismisses the
 * dialog before calling back.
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
import android.widget.TextView;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.utils.Constants;

/**
 * Yes/no question. The answer goes back as
 * popUpCallback(null, ID_POPUP_CONFIRM_YES or ID_POPUP_CONFIRM_NO, null, popupID, 0).
 */
public class DialogConfirm extends Dialog {

    public DialogConfirm(Context context, String title, String message, final int popupID, final PopupCallback popupCallback) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        // Back presses and outside taps do not close it, so closing it takes one of the two
        // buttons.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView lblTitle = findViewById(R.id.lblTitle);
        TextView lblMessage = findViewById(R.id.lblMessage);
        Button btnYes = findViewById(R.id.btnYes);
        Button btnNo = findViewById(R.id.btnNo);

        // A null or empty title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title)) {
            lblTitle.setText(title);
        }
        // The message is set as given, with no check for empty.
        lblMessage.setText(message);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the callback, so anything the callback opens appears with this
                // dialog already closing.
                dismiss();
                // The answer constant sits in the processID slot, and popupID travels in the
                // fourth argument so one callback can tell several confirmations apart.
                popupCallback.popUpCallback(null, Constants.ID_POPUP_CONFIRM_YES, null, popupID, 0);
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                popupCallback.popUpCallback(null, Constants.ID_POPUP_CONFIRM_NO, null, popupID, 0);
            }
        });
    }
}
