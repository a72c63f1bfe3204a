/*
 * Binds the six views of a PaymentMethodsAdapter row into its ViewHolder and clears them on
 * unbind. Each lookup is required, so any layout inflated for this holder must contain all six
 * ids. Otherwise construction throws an exception naming the missing field.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class PaymentMethodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodsAdapter.ViewHolder target;

  @UiThread
  public PaymentMethodsAdapter$ViewHolder_ViewBinding(PaymentMethodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageCardType = Utils.findRequiredViewAsType(source, R.id.imageCardType, "field 'imageCardType'", ImageView.class);
    // Bound as a plain View with no type cast, so any view type with this id is accepted.
    target.layoutSetAsDefault = Utils.findRequiredView(source, R.id.layoutSetAsDefault, "field 'layoutSetAsDefault'");
    target.imageDefault = Utils.findRequiredViewAsType(source, R.id.imageDefault, "field 'imageDefault'", ImageView.class);
    target.textCardNo = Utils.findRequiredViewAsType(source, R.id.textCardNo, "field 'textCardNo'", TextView.class);
    target.textCardholder = Utils.findRequiredViewAsType(source, R.id.textCardholder, "field 'textCardholder'", TextView.class);
    target.buttonDelete = Utils.findRequiredViewAsType(source, R.id.buttonDelete, "field 'buttonDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodsAdapter.ViewHolder target = this.target;
    // target is cleared first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCardType = null;
    target.layoutSetAsDefault = null;
    target.imageDefault = null;
    target.textCardNo = null;
    target.textCardholder = null;
    target.buttonDelete = null;
  }
}
