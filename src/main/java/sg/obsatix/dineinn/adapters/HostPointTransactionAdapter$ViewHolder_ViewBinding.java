/*
 * Connects the three text fields of a point transaction row holder to their views and clears them
 * on unbind; the constructor fails if any id is missing from the layout or has another class.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class HostPointTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HostPointTransactionAdapter.ViewHolder target;

  public HostPointTransactionAdapter$ViewHolder_ViewBinding(HostPointTransactionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textViewFoodName = Utils.findRequiredViewAsType(source, R.id.textViewFoodName, "field 'textViewFoodName'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.textViewPoint = Utils.findRequiredViewAsType(source, R.id.textViewPoint, "field 'textViewPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    HostPointTransactionAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.textViewFoodName = null;
    target.textViewDate = null;
    target.textViewPoint = null;
  }
}
