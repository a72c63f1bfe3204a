/*
 * Runs a forgot-password dialog. It pre-fills the email from saved preferences, checks the address
 * when Submit is tapped, and only then creates a DownloadAsyncTask with this dialog as its
 * JsonCallback. The server's answer, or an error, comes back through jsonCallback or jsonError and
 * is shown in a message dialog. Close dismisses the dialog, onStart posts a screen-tracking event,
 * and detaching from the window releases the view bindings.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class DialogForgotPassword extends Dialog implements JsonCallback, View.OnClickListener {

  private Context context;
  private Unbinder unbinder;

  @BindView(R.id.txtEmail)
  EditText editTextEmail;

  @BindView(R.id.btnSubmit)
  TextView btnSubmit;

  @BindView(R.id.buttonClose)
  ImageButton buttonClose;

  public DialogForgotPassword(Context context) {
    super(context);
    this.context = context;

    // requestWindowFeature has to come before setContentView, or Android rejects the feature
    // request.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_forgot_password);
    setCancelable(true);
    // Makes the window background transparent, stretches it to full width with height fitted to
    // its content, and pins it to the top of the screen.
    if (getWindow() != null) {
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
      getWindow().setGravity(Gravity.TOP);
    }

    // Binding must follow setContentView because the views are looked up in the window's content.
    unbinder = ButterKnife.bind(this);

    editTextEmail.setText(Prefs.getEmail());

    buttonClose.setOnClickListener(this);
    btnSubmit.setOnClickListener(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Posted on every start, so showing the same dialog again is tracked again.
    EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_FORGOT_PASSWORD));
  }

  //callback method from DownloadAsyncTask
  @Override
  public void jsonCallback(Object obj, int methodName, int processID) {
    // Only forgot-password results are handled, and any other method id is ignored. A response
    // code of "0" shows the server message under the hello title, any other code shows it under
    // the oops title, and a null result shows a generic unexpected-error message.
    if (methodName == Constants.ID_METHOD_FORGOT_PASSWORD) {
      if (obj != null) {
        Response response = (Response) obj;
        if (response.getResponse_code().equalsIgnoreCase("0")) {
          Utils.showMessageDialog(context, context.getString(R.string.dialog_title_hello), response.getResponse_message());
        } else {
          Utils.showMessageDialog(context, context.getString(R.string.dialog_title_oops), response.getResponse_message());
        }
      } else {
        Utils.showMessageDialog(context, context.getString(R.string.dialog_title_oops), context.getString(R.string.msg_error_unexpected));
      }
    }
  }

  @Override
  public void jsonError(String message, int processID) {
    // Request failures show the supplied message under the oops title, whatever the processID.
    Utils.showMessageDialog(context, context.getString(R.string.dialog_title_oops), message);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btnSubmit:
        doSubmitAction();
        break;
      case R.id.buttonClose:
        dismiss();
        break;
    }
  }

  private void doSubmitAction() {
    // Trimming makes an input of only spaces, such as "   ", count as empty, so it gets the
    // empty-email message instead of the invalid-email one.
    String email = editTextEmail.getText().toString().trim();
    if (TextUtils.isEmpty(email)) {
      Utils.showMessageDialog(context, context.getString(R.string.dialog_title_oops), context.getString(R.string.msg_error_empty_email));
    } else if (!Utils.isValidEmail(email)) {
      Utils.showMessageDialog(context, context.getString(R.string.dialog_title_oops), context.getString(R.string.msg_error_mail_invalid));
    } else {
      new DownloadAsyncTask(context, "users/password?email=" + Uri.encode(email), Constants.ID_METHOD_FORGOT_PASSWORD, this, true, (byte) 2, "{}");
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Clears the bound view fields. The unbinder throws if it has already been cleared, so this
    // relies on a single detach per dialog instance.
    unbinder.unbind();
  }
}
