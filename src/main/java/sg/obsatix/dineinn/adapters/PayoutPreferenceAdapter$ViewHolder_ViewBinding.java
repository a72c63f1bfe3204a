/*
 * Binds the six views of a payout bank account row, the set-as-default area, the default
 * indicator, bank name, account number, holder name and delete button, to its holder's fields and
 * clears them on unbind. Each typed lookup throws if the id is missing or the view has another
 * type, and unbind may run only once because a second call finds the target already null and
 * throws.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class PayoutPreferenceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayoutPreferenceAdapter.ViewHolder target;

  public PayoutPreferenceAdapter$ViewHolder_ViewBinding(PayoutPreferenceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This view is looked up without a type check because the field is a plain View that only
    // needs a click listener.
    target.layoutSetAsDefault = Utils.findRequiredView(source, R.id.layoutSetAsDefault, "field 'layoutSetAsDefault'");
    target.imageDefault = Utils.findRequiredViewAsType(source, R.id.imageDefault, "field 'imageDefault'", ImageView.class);
    target.textBankName = Utils.findRequiredViewAsType(source, R.id.textBankName, "field 'textBankName'", TextView.class);
    target.textBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.textBankAccountNumber, "field 'textBankAccountNumber'", TextView.class);
    target.textBankAccountHolder = Utils.findRequiredViewAsType(source, R.id.textBankAccountHolder, "field 'textBankAccountHolder'", TextView.class);
    target.buttonDelete = Utils.findRequiredViewAsType(source, R.id.buttonDelete, "field 'buttonDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayoutPreferenceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSetAsDefault = null;
    target.imageDefault = null;
    target.textBankName = null;
    target.textBankAccountNumber = null;
    target.textBankAccountHolder = null;
    target.buttonDelete = null;
  }
}
