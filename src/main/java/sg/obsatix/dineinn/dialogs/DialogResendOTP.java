/*
 * Shows the current contact number in an editable phone field, and returns the trimmed value only
 * when it is non-empty. The callback id is fixed to ID_POPUP_REQUEST_OTP rather than passed in, so
 * the receiver knows this answer by that constant. Cancel just dismisses with no callback.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Lets the host check (or correct) the contact number before asking for a new OTP (DialogVerifyOTP).
 * "Resend" answers popUpCallback(contactNumber, ID_POPUP_REQUEST_OTP, null, 0, 0).
 */
public class DialogResendOTP extends Dialog {

    public DialogResendOTP(final Context context, final PopupCallback popupCallback, String contactNumber) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_resend_otp);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        final EditText txtContactNumber = findViewById(R.id.txtContactNumber);
        Button btnResend = findViewById(R.id.btnResend);
        Button btnCancel = findViewById(R.id.btnCancel);

        // The phone input type only picks the keyboard; the number is checked for nothing beyond
        // being non-empty.
        txtContactNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        txtContactNumber.setText(contactNumber);

        btnResend.setOnClickListener(v -> {
            // Trimmed, so a number of only spaces counts as empty, and the dialog stays open
            // behind the error message.
            String number = txtContactNumber.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                Utils.showMessageDialog(context, context.getString(R.string.dialog_title_oops), context.getString(R.string.msg_error_empty_contact_no));
                return;
            }
            dismiss();
            popupCallback.popUpCallback(number, Constants.ID_POPUP_REQUEST_OTP, null, 0, 0);
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }
}
