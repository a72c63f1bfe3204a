/*
 * Looks up the fragment's four annotated views by ID in the inflated layout, assigns them to its
 * fields, and sets them back to null on unbind. A required lookup fails when its ID is absent or
 * the view has the wrong type.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ManageMenuFragment_ViewBinding implements Unbinder {
  private ManageMenuFragment target;

  @UiThread
  public ManageMenuFragment_ViewBinding(ManageMenuFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutNoMenu = Utils.findRequiredView(source, R.id.layoutNoMenu, "field 'layoutNoMenu'");
    target.buttonAddNewItem = Utils.findRequiredView(source, R.id.buttonAddNewItem, "field 'buttonAddNewItem'");
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageMenuFragment target = this.target;
    // Once target is cleared, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment's null checks detect a destroyed view when a late reply
    // arrives.
    target.recyclerView = null;
    target.layoutNoMenu = null;
    target.buttonAddNewItem = null;
    target.layoutSwipeRefresh = null;
  }
}
