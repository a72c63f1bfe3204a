/*
 * Connects BrowseAllHostsFragment's view fields to the views of an inflated layout, and clears
 * them again. The constructor looks up each view by its resource id and assigns it to the matching
 * field. unbind, called from the fragment's onDestroyView, sets every field back to null.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class BrowseAllHostsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private BrowseAllHostsFragment target;

  public BrowseAllHostsFragment_ViewBinding(BrowseAllHostsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, and names the field
    // in the message.
    target.ibtnMenu = Utils.findRequiredViewAsType(source, R.id.ibtnMenu, "field 'ibtnMenu'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
    // layoutCart is declared as a plain View, so no type check applies to it here.
    target.layoutCart = Utils.findRequiredView(source, R.id.layoutCart, "field 'layoutCart'");
    target.textNumCart = Utils.findRequiredViewAsType(source, R.id.textNumCart, "field 'textNumCart'", TextView.class);
    target.imageCart = Utils.findRequiredViewAsType(source, R.id.imageCart, "field 'imageCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrowseAllHostsFragment target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnMenu = null;
    target.tvTitle = null;
    target.layoutEmpty = null;
    target.recyclerView = null;
    target.layoutSwipeRefresh = null;
    target.layoutCart = null;
    target.textNumCart = null;
    target.imageCart = null;
  }
}
