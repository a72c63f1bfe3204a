/*
 * Connects the nine view fields of a DeliveryAddressAccountAdapter.ViewHolder to child views of
 * one address row, and disconnects them again. ButterKnife.bind finds this class by the holder's
 * binary name plus "_ViewBinding". The constructor fills every field, and unbind clears them,
 * after which the holder's views must not be used.
 */
package sg.obsatix.dineinn.adapters;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

@SuppressLint("ResourceType")
public class DeliveryAddressAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private DeliveryAddressAccountAdapter.ViewHolder target;

  @UiThread
  public DeliveryAddressAccountAdapter$ViewHolder_ViewBinding(DeliveryAddressAccountAdapter.ViewHolder target, View source) {
    this.target = target;

    // The container and the set-as-default area are bound as plain View with no cast, so any view
    // type with these IDs is accepted.
    target.layoutDeliveryAddress = Utils.findRequiredView(source, R.id.layoutDeliveryAddress, "field 'layoutDeliveryAddress'");
    // A typed lookup throws when the ID is missing or the view has another type, and the quoted
    // field description appears in the message.
    target.imageTick = Utils.findRequiredViewAsType(source, R.id.imageTick, "field 'imageTick'", ImageView.class);
    target.textAddressName = Utils.findRequiredViewAsType(source, R.id.textAddressName, "field 'textAddressName'", TextView.class);
    target.textAddressFullName = Utils.findRequiredViewAsType(source, R.id.textAddressFullName, "field 'textAddressFullName'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.textUnitNo = Utils.findRequiredViewAsType(source, R.id.textUnitNo, "field 'textUnitNo'", TextView.class);
    target.buttonEditAddress = Utils.findRequiredViewAsType(source, R.id.buttonEditAddress, "field 'buttonEditAddress'", ImageButton.class);
    target.buttonDeleteAddress = Utils.findRequiredViewAsType(source, R.id.buttonDeleteAddress, "field 'buttonDeleteAddress'", ImageButton.class);
    target.layoutSetAsDefault = Utils.findRequiredView(source, R.id.layoutSetAsDefault, "field 'layoutSetAsDefault'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAddressAccountAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is released before the fields are nulled, so this binding no longer keeps the
    // holder alive.
    this.target = null;

    target.layoutDeliveryAddress = null;
    target.imageTick = null;
    target.textAddressName = null;
    target.textAddressFullName = null;
    target.textAddress = null;
    target.textUnitNo = null;
    target.buttonEditAddress = null;
    target.buttonDeleteAddress = null;
    target.layoutSetAsDefault = null;
  }
}
