/*
 * Attaches ReviewsByYouFragment to its inflated layout by finding three views by id and storing
 * them in the fragment's fields. unbind sets those fields back to null and may only run once per
 * binding.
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

public class ReviewsByYouFragment_ViewBinding implements Unbinder {
  private ReviewsByYouFragment target;

  @UiThread
  public ReviewsByYouFragment_ViewBinding(ReviewsByYouFragment target, View source) {
    this.target = target;

    // Only layoutEmpty is taken as a plain View, while the swipe layout and list are type-checked.
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewsByYouFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEmpty = null;
    target.layoutSwipeRefresh = null;
    target.recyclerView = null;
  }
}
