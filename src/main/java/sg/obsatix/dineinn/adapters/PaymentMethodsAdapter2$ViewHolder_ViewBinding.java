/*
 * Binds the card-type icon, card number text and selection radio of one payment card row to its
 * holder's fields, and clears them again. The constructor looks up each view by id inside the row
 * and checks its type; unbind sets every field back to null once.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class PaymentMethodsAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodsAdapter2.ViewHolder target;

  public PaymentMethodsAdapter2$ViewHolder_ViewBinding(PaymentMethodsAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has a different type.
    target.imageCardType = Utils.findRequiredViewAsType(source, R.id.imageCardType, "field 'imageCardType'", ImageView.class);
    target.textCardNo = Utils.findRequiredViewAsType(source, R.id.textCardNo, "field 'textCardNo'", TextView.class);
    target.radioSelectCard = Utils.findRequiredViewAsType(source, R.id.radioSelectCard, "field 'radioSelectCard'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PaymentMethodsAdapter2.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCardType = null;
    target.textCardNo = null;
    target.radioSelectCard = null;
  }
}
