/*
 * Copies the message fragment's five views from an inflated layout into its fields by id, failing
 * if a required view is missing or of the wrong type. No click handlers are attached, so unbind
 * only has to null those fields, and it may run only once.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ChefDBMessage_ViewBinding implements Unbinder {
  private ChefDBMessage target;

  public ChefDBMessage_ViewBinding(ChefDBMessage target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.textEmpty, "field 'textEmpty'", TextView.class);
    target.imageViewFilter = Utils.findRequiredViewAsType(source, R.id.imageViewFilter, "field 'imageViewFilter'", ImageView.class);
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChefDBMessage target = this.target;
    // target marks whether the bindings are live; a second unbind throws instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view tree be collected while the fragment itself is
    // kept.
    target.recyclerView = null;
    target.layoutEmpty = null;
    target.textEmpty = null;
    target.imageViewFilter = null;
    target.layoutSwipeRefresh = null;
  }
}
