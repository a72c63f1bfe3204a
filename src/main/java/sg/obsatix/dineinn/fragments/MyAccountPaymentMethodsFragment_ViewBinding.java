/*
 * Fills four view fields of MyAccountPaymentMethodsFragment from its layout: the empty-state view,
 * a SwipeRefreshLayout, an add button image and the RecyclerView. The three typed fields are
 * checked against their class as well as looked up, so a view of the wrong type fails at bind
 * time, not when the fragment uses it. unbind nulls all four fields and may run only once.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class MyAccountPaymentMethodsFragment_ViewBinding implements Unbinder {
  private MyAccountPaymentMethodsFragment target;

  public MyAccountPaymentMethodsFragment_ViewBinding(MyAccountPaymentMethodsFragment target,
      View source) {
    this.target = target;

    // layoutEmptyPayment is bound as a plain View, so only its presence is required, not its type.
    target.layoutEmptyPayment = Utils.findRequiredView(source, R.id.layoutEmptyPayment, "field 'layoutEmptyPayment'");
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
    target.buttonAddPaymentMethod = Utils.findRequiredViewAsType(source, R.id.buttonAddPaymentMethod, "field 'buttonAddPaymentMethod'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAccountPaymentMethodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw, so the fragment's fields are nulled
    // exactly once.
    this.target = null;

    target.layoutEmptyPayment = null;
    target.layoutSwipeRefresh = null;
    target.buttonAddPaymentMethod = null;
    target.recyclerView = null;
  }
}
