/*
 * Connects LikedFoodFragment's four view fields to views found by id in its layout and releases
 * them on unbind. Each lookup is required and throws an exception naming the field when the id is
 * missing or, for typed fields, when the view has another type. unbind clears the target reference
 * and all fields, and a second call throws because the target is already null.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class LikedFoodFragment_ViewBinding implements Unbinder {
  private LikedFoodFragment target;

  @UiThread
  public LikedFoodFragment_ViewBinding(LikedFoodFragment target, View source) {
    this.target = target;

    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.textTotalCount = Utils.findRequiredViewAsType(source, R.id.textTotalCount, "field 'textTotalCount'", TextView.class);
  }

  @Override
  public void unbind() {
    LikedFoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSwipeRefresh = null;
    target.recyclerView = null;
    target.layoutEmpty = null;
    target.textTotalCount = null;
  }
}
