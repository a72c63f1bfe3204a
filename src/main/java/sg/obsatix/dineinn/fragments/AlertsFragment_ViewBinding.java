/*
 * Assigns the AlertsFragment view fields from views found by id in the inflated layout, and sets
 * them back to null on unbind. The constructor fails if a required view is missing or has the
 * wrong type, and names the field in the message.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class AlertsFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which nulls it to record that the bindings are cleared.
   */
  private AlertsFragment target;

  @UiThread
  public AlertsFragment_ViewBinding(AlertsFragment target, View source) {
    this.target = target;

    target.buttonDrawer = Utils.findRequiredViewAsType(source, R.id.ibtnMenu, "field 'buttonDrawer'", ImageButton.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'textTitle'", TextView.class);
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // layoutEmpty and layoutCart are bound as plain View, since the fragment only toggles their
    // visibility and click listener.
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.layoutCart = Utils.findRequiredView(source, R.id.layoutCart, "field 'layoutCart'");
    target.textNumCart = Utils.findRequiredViewAsType(source, R.id.textNumCart, "field 'textNumCart'", TextView.class);
    target.imageCart = Utils.findRequiredViewAsType(source, R.id.imageCart, "field 'imageCart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertsFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonDrawer = null;
    target.textTitle = null;
    target.layoutSwipeRefresh = null;
    target.recyclerView = null;
    target.layoutEmpty = null;
    target.layoutCart = null;
    target.textNumCart = null;
    target.imageCart = null;
  }
}
