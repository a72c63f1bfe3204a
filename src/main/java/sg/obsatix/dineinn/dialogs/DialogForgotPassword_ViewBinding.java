/*
 * Looks up the forgot-password dialog's email field, submit view and close button by id, and
 * stores them on the dialog. unbind clears all three fields and throws if called a second time.
 */
package sg.obsatix.dineinn.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class DialogForgotPassword_ViewBinding implements Unbinder {
  private DialogForgotPassword target;

  @UiThread
  public DialogForgotPassword_ViewBinding(DialogForgotPassword target) {
    // The window's decor view is the lookup root, so the dialog's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogForgotPassword_ViewBinding(DialogForgotPassword target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, and the quoted
    // text names the field in the message.
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'editTextEmail'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    target.buttonClose = Utils.findRequiredViewAsType(source, R.id.buttonClose, "field 'buttonClose'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogForgotPassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextEmail = null;
    target.btnSubmit = null;
    target.buttonClose = null;
  }
}
