/*
 * Binds five views of a BookingRecordsFragment, including its SwipeRefreshLayout, by id from the
 * given root view, and unbind clears them. The fragment calls unbind in onDestroyView, so after
 * that its view fields are null.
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

public class BookingRecordsFragment_ViewBinding implements Unbinder {
  private BookingRecordsFragment target;

  public BookingRecordsFragment_ViewBinding(BookingRecordsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.textNoBookingsYet = Utils.findRequiredViewAsType(source, R.id.textNoBookingsYet, "field 'textNoBookingsYet'", TextView.class);
    target.buttonBecomeAHost = Utils.findRequiredViewAsType(source, R.id.buttonBecomeAHost, "field 'buttonBecomeAHost'", Button.class);
  }

  @Override
  public void unbind() {
    BookingRecordsFragment target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutSwipeRefresh = null;
    target.layoutEmpty = null;
    target.textNoBookingsYet = null;
    target.buttonBecomeAHost = null;
  }
}
