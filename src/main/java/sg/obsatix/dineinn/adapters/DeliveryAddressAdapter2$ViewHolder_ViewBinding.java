/*
 * Copies the views of one inflated address row into the fields of a
 * DeliveryAddressAdapter2.ViewHolder, and clears those fields again on unbind. Every lookup
 * tolerates a missing id and leaves that field null. DeliveryAddressAdapter2 builds all three of
 * its row layouts with this one holder, and each layout holds only some of these ids. The
 * constructor must run before unbind, and unbind may run only once.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class DeliveryAddressAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private DeliveryAddressAdapter2.ViewHolder target;

  public DeliveryAddressAdapter2$ViewHolder_ViewBinding(DeliveryAddressAdapter2.ViewHolder target,
      View view) {
    this.target = target;

    // Plain findViewById returns null when the id is absent, so no type check or failure happens
    // here, unlike the typed optional lookups below.
    target.layoutDeliveryAddress = view.findViewById(R.id.layoutDeliveryAddress);
    target.imageTick = Utils.findOptionalViewAsType(view, R.id.imageTick, "field 'imageTick'", ImageView.class);
    target.textAddressType = Utils.findOptionalViewAsType(view, R.id.textAddressType, "field 'textAddressType'", TextView.class);
    target.textAddressFullName = Utils.findOptionalViewAsType(view, R.id.textAddressFullName, "field 'textAddressFullName'", TextView.class);
    target.textViewAdress = Utils.findOptionalViewAsType(view, R.id.textViewAdress, "field 'textViewAdress'", TextView.class);
    target.textUnitNo = Utils.findOptionalViewAsType(view, R.id.textUnitNo, "field 'textUnitNo'", TextView.class);
    target.textViewEdit = Utils.findOptionalViewAsType(view, R.id.textViewEdit, "field 'textViewEdit'", TextView.class);
    target.layoutEmpty = view.findViewById(R.id.layoutEmpty);
    target.textViewHint = Utils.findOptionalViewAsType(view, R.id.textViewHint, "field 'textViewHint'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryAddressAdapter2.ViewHolder target = this.target;
    // A second unbind fails fast instead of silently nulling fields of a holder that may have been
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutDeliveryAddress = null;
    target.imageTick = null;
    target.textAddressType = null;
    target.textAddressFullName = null;
    target.textViewAdress = null;
    target.textUnitNo = null;
    target.textViewEdit = null;
    target.layoutEmpty = null;
    target.textViewHint = null;
  }
}
