/*
 * Binds five views of MyAccountSecurityFragment from the layout: two hint labels, the new-password
 * and confirm-password fields, and the update button. unbind nulls them again. Unlike the binding
 * for MyAccountSecurityFragment2, it also requires textHintNewPassword and textHintConfirmPassword
 * to exist in the layout.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class MyAccountSecurityFragment_ViewBinding implements Unbinder {
  private MyAccountSecurityFragment target;

  public MyAccountSecurityFragment_ViewBinding(MyAccountSecurityFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a layout lacking any of these ids, or holding a different view
    // type under one, fails at bind time rather than when the field is first used.
    target.textHintNewPassword = Utils.findRequiredViewAsType(source, R.id.textHintNewPassword, "field 'textHintNewPassword'", TextView.class);
    target.textHintConfirmPassword = Utils.findRequiredViewAsType(source, R.id.textHintConfirmPassword, "field 'textHintConfirmPassword'", TextView.class);
    target.textNewPassword = Utils.findRequiredViewAsType(source, R.id.editTextNewPassword, "field 'textNewPassword'", EditText.class);
    target.editTextConfirmPassword = Utils.findRequiredViewAsType(source, R.id.editTextConfirmPassword, "field 'editTextConfirmPassword'", EditText.class);
    target.buttonUpdatePassword = Utils.findRequiredViewAsType(source, R.id.buttonUpdatePassword, "field 'buttonUpdatePassword'", Button.class);
  }

  @Override
  public void unbind() {
    MyAccountSecurityFragment target = this.target;
    // A second call throws IllegalStateException. target is nulled before the fields are cleared,
    // so this binding no longer refers to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHintNewPassword = null;
    target.textHintConfirmPassword = null;
    target.textNewPassword = null;
    target.editTextConfirmPassword = null;
    target.buttonUpdatePassword = null;
  }
}
