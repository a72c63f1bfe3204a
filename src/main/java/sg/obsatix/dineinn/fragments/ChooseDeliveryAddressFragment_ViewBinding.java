/*
 * Binds ChooseDeliveryAddressFragment's RecyclerView for ButterKnife. The constructor finds the
 * view in the inflated layout and assigns it to the field, and unbind sets the field back to null.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ChooseDeliveryAddressFragment_ViewBinding implements Unbinder {
  private ChooseDeliveryAddressFragment target;

  @UiThread
  public ChooseDeliveryAddressFragment_ViewBinding(ChooseDeliveryAddressFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no recyclerViewAddress or if that view is not a RecyclerView.
    target.recyclerViewAddress = Utils.findRequiredViewAsType(source, R.id.recyclerViewAddress, "field 'recyclerViewAddress'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseDeliveryAddressFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewAddress = null;
  }
}
