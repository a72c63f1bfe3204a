/*
 * Runs the same confirmation flow and layout as DialogConfirm, with button labels supplied by the
 * caller. Cancelling is off, so only the two buttons close it. Each button dismisses the dialog
 * and then makes one PopupCallback call.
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
 * Yes/no question with caller-given button texts. Unlike DialogConfirm, the popup id comes first:
 * popUpCallback(null, popupID, null, ID_POPUP_CONFIRM_YES or ID_POPUP_CONFIRM_NO, 0).
 */
public class DialogConfirm2 extends Dialog {

    public DialogConfirm2(Context context, String title, String message, String textYes, String textNo,
                          final int popupID, final PopupCallback popupCallback) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Reuses dialog_confirm, so the title, message and button ids are the same as in
        // DialogConfirm.
        setContentView(R.layout.dialog_confirm);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView lblTitle = findViewById(R.id.lblTitle);
        TextView lblMessage = findViewById(R.id.lblMessage);
        Button btnYes = findViewById(R.id.btnYes);
        Button btnNo = findViewById(R.id.btnNo);

        // A null or empty title leaves the layout's default title showing.
        if (!TextUtils.isEmpty(title)) {
            lblTitle.setText(title);
        }
        lblMessage.setText(message);
        // Labels are set without any check, so a null or empty text leaves that button blank.
        btnYes.setText(textYes);
        btnNo.setText(textNo);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes first, as in DialogConfirm, so the callback runs with this dialog
                // already closing.
                dismiss();
                // The answer is in the fourth argument and popupID in the second, the reverse of
                // DialogConfirm, so a caller that handles both must read different slots.
                popupCallback.popUpCallback(null, popupID, null, Constants.ID_POPUP_CONFIRM_YES, 0);
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                popupCallback.popUpCallback(null, popupID, null, Constants.ID_POPUP_CONFIRM_NO, 0);
            }
        });
    }
}
