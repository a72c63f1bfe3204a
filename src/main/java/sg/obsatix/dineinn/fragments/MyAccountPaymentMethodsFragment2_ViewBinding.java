/*
 * Fills the fragment's recyclerView and layoutEmptyPayment fields from the inflated layout, and
 * clears them again on unbind. Each lookup is required, so an id missing from the layout fails at
 * bind time. unbind may run only once; a second call throws.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class MyAccountPaymentMethodsFragment2_ViewBinding implements Unbinder {
  private MyAccountPaymentMethodsFragment2 target;

  public MyAccountPaymentMethodsFragment2_ViewBinding(MyAccountPaymentMethodsFragment2 target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutEmptyPayment = Utils.findRequiredView(source, R.id.layoutEmptyPayment, "field 'layoutEmptyPayment'");
  }

  @Override
  public void unbind() {
    MyAccountPaymentMethodsFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above rather
    // than touching the fragment again.
    this.target = null;

    target.recyclerView = null;
    target.layoutEmptyPayment = null;
  }
}
