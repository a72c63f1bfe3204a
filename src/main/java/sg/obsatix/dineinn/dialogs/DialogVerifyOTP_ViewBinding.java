/*
 * Generated ButterKnife binding that looks up each of the dialog's eleven annotated view fields by
 * id and assigns it, then sets them back to null on unbind.
 */
package sg.obsatix.dineinn.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class DialogVerifyOTP_ViewBinding implements Unbinder {
  private DialogVerifyOTP target;

  /**
   * Uses the decor view of the dialog's window as the lookup root, so the dialog's content must
   * already be set when this runs.
   */
  public DialogVerifyOTP_ViewBinding(DialogVerifyOTP target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogVerifyOTP_ViewBinding(DialogVerifyOTP target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has a different type.
    target.textMinutes = Utils.findRequiredViewAsType(source, R.id.textMinutes, "field 'textMinutes'", TextView.class);
    target.textSecs = Utils.findRequiredViewAsType(source, R.id.textSecs, "field 'textSecs'", TextView.class);
    target.editTextPin1 = Utils.findRequiredViewAsType(source, R.id.textPin1, "field 'editTextPin1'", EditText.class);
    target.editTextPin2 = Utils.findRequiredViewAsType(source, R.id.textPin2, "field 'editTextPin2'", EditText.class);
    target.editTextPin3 = Utils.findRequiredViewAsType(source, R.id.textPin3, "field 'editTextPin3'", EditText.class);
    target.editTextPin4 = Utils.findRequiredViewAsType(source, R.id.textPin4, "field 'editTextPin4'", EditText.class);
    target.editTextPin5 = Utils.findRequiredViewAsType(source, R.id.textPin5, "field 'editTextPin5'", EditText.class);
    target.editTextPin6 = Utils.findRequiredViewAsType(source, R.id.textPin6, "field 'editTextPin6'", EditText.class);
    target.buttonBack = Utils.findRequiredViewAsType(source, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    target.buttonVerify = Utils.findRequiredViewAsType(source, R.id.buttonVerify, "field 'buttonVerify'", Button.class);
    target.textResendOTP = Utils.findRequiredViewAsType(source, R.id.textResendOTP, "field 'textResendOTP'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogVerifyOTP target = this.target;
    // Unbind can run only once. Clearing target before the fields makes a second call find null
    // and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMinutes = null;
    target.textSecs = null;
    target.editTextPin1 = null;
    target.editTextPin2 = null;
    target.editTextPin3 = null;
    target.editTextPin4 = null;
    target.editTextPin5 = null;
    target.editTextPin6 = null;
    target.buttonBack = null;
    target.buttonVerify = null;
    target.textResendOTP = null;
  }
}
