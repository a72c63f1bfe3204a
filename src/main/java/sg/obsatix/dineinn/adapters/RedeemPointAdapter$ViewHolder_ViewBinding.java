/*
 * Binds the reward image, voucher name, points text and redeem button of one reward row to its
 * holder's fields, and clears them again. Each lookup throws an exception naming the field if the
 * id is missing or the view has another type, and unbind throws if the binding was already
 * cleared.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class RedeemPointAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RedeemPointAdapter.ViewHolder target;

  public RedeemPointAdapter$ViewHolder_ViewBinding(RedeemPointAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageFood = Utils.findRequiredViewAsType(source, R.id.imageFood, "field 'imageFood'", ImageView.class);
    target.textNameVoucher = Utils.findRequiredViewAsType(source, R.id.textNameVoucher, "field 'textNameVoucher'", TextView.class);
    target.textPoint = Utils.findRequiredViewAsType(source, R.id.textPoint, "field 'textPoint'", TextView.class);
    target.buttonRedeem = Utils.findRequiredViewAsType(source, R.id.buttonRedeem, "field 'buttonRedeem'", Button.class);
  }

  @Override
  public void unbind() {
    RedeemPointAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageFood = null;
    target.textNameVoucher = null;
    target.textPoint = null;
    target.buttonRedeem = null;
  }
}
