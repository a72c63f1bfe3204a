/*
 * Copies the booking fragment's views from an inflated layout into its fields and sends taps on
 * the filter icon to onClickMenuMore. The constructor looks each view up by id, and a required
 * view that is missing or of the wrong type makes the lookup fail. The filter view is also kept
 * here so that unbind can remove its listener. unbind is meant to run once, when the fragment's
 * view goes away, and clears every field it set.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ChefDBBookingFragment_ViewBinding implements Unbinder {
  private ChefDBBookingFragment target;

  /**
   * Holds the filter view only so unbind can remove the click listener attached in the
   * constructor.
   */
  private View viewImageFilter;

  public ChefDBBookingFragment_ViewBinding(final ChefDBBookingFragment target, View source) {
    this.target = target;

    View view;
    target.imageViewExportCSV = Utils.findRequiredViewAsType(source, R.id.imageViewExportCSV, "field 'imageViewExportCSV'", ImageView.class);
    // The view is found first and cast afterwards because the raw reference is needed both for the
    // typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.imageViewFilter, "field 'imageViewFilter' and method 'onClickMenuMore'");
    target.imageViewFilter = Utils.castView(view, R.id.imageViewFilter, "field 'imageViewFilter'", ImageView.class);
    viewImageFilter = view;
    // The debouncing listener drops taps that arrive too soon after a handled one, so rapid double
    // taps do not run onClickMenuMore twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMenuMore(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChefDBBookingFragment target = this.target;
    // target doubles as a bound flag, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewExportCSV = null;
    target.imageViewFilter = null;
    target.recyclerView = null;
    target.layoutEmpty = null;
    target.layoutSwipeRefresh = null;

    viewImageFilter.setOnClickListener(null);
    viewImageFilter = null;
  }
}
