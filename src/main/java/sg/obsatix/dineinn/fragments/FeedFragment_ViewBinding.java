/*
 * Finds the RecyclerView and the empty-state view in a FeedFragment's layout, assigns them to its
 * fields, and clears them again on unbind.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class FeedFragment_ViewBinding implements Unbinder {
  private FeedFragment target;

  @UiThread
  public FeedFragment_ViewBinding(FeedFragment target, View source) {
    this.target = target;

    target.recyclerViewPost = Utils.findRequiredViewAsType(source, R.id.recyclerViewPost, "field 'recyclerViewPost'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPost = null;
    target.layoutEmpty = null;
  }
}
