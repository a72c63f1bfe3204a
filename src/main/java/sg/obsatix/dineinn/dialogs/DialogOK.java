/*
 * Shows a non-cancelable message dialog with a title and an OK button. Its two constructors set up
 * the same layout and window. They differ only in whether tapping OK also reports "OK" to a
 * PopupCallback under processID before dismissing.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.interfaces.PopupCallback;

public class DialogOK extends Dialog {
  /**
   * Assigned by whichever constructor runs, and holds the button whose listener closes the dialog.
   */
  private Button btnOK;

  public DialogOK(Context mContext, String messageText, String titleDialog) {
    super(mContext);

    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_message);
    // Non-cancelable, so Back and taps outside do not close the dialog, and only OK does.
    setCancelable(false);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    TextView lblMessage = (TextView) findViewById(R.id.lblMessage);
    TextView txtTitle = (TextView) findViewById(R.id.lblTitle);
    lblMessage.setText(messageText);
    // An empty title keeps the layout's own title text. The title is compared with equals, so a
    // non-null title is expected.
    if (!titleDialog.equals("")) {
      txtTitle.setText(titleDialog);
    }
    btnOK = (Button) findViewById(R.id.btnOk);
    btnOK.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }

  /**
   * Repeats the first constructor's setup, but the OK click also notifies the caller.
   */
  public DialogOK(Context mContext, String messageText, String titleDialog, PopupCallback popupCallback, int processID) {
    super(mContext);

    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_message);
    setCancelable(false);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    TextView lblMessage = (TextView) findViewById(R.id.lblMessage);
    TextView txtTitle = (TextView) findViewById(R.id.lblTitle);
    lblMessage.setText(messageText);
    if (!titleDialog.equals("")) {
      txtTitle.setText(titleDialog);
    }
    btnOK = (Button) findViewById(R.id.btnOk);
    btnOK.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The callback receives "OK" with the caller's processID and the fixed values null, 0, 0.
        // It runs before dismiss.
        popupCallback.popUpCallback("OK", processID, null, 0, 0);
        dismiss();
      }
    });


  }
}
