/*
 * Fills MessageRecordsFragment's six bound view fields by id from its layout and clears them on
 * unbind.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class MessageRecordsFragment_ViewBinding implements Unbinder {
  private MessageRecordsFragment target;

  /**
   * Each view must exist in the source layout, or binding fails right away.
   */
  public MessageRecordsFragment_ViewBinding(MessageRecordsFragment target, View source) {
    this.target = target;

    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.textEmpty, "field 'textEmpty'", TextView.class);
    target.layoutBecomeAHost = Utils.findRequiredView(source, R.id.layoutBecomeAHost, "field 'layoutBecomeAHost'");
    target.buttonBecomeAHost = Utils.findRequiredViewAsType(source, R.id.buttonBecomeAHost, "field 'buttonBecomeAHost'", Button.class);
  }

  /**
   * A second unbind throws, because the target reference is already null.
   */
  @Override
  public void unbind() {
    MessageRecordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views it no longer displays.
    target.layoutSwipeRefresh = null;
    target.recyclerView = null;
    target.layoutEmpty = null;
    target.textEmpty = null;
    target.layoutBecomeAHost = null;
    target.buttonBecomeAHost = null;
  }
}
