/*
 * Binds the overview fragment's views from an inflated root and routes clicks on the date-filter
 * text and the filter icon to the fragment's selectFilter, with repeated taps debounced. The
 * constructor fills the fragment's fields, and unbind later sets them back to null. The two
 * clickable views are also kept here, so that unbind can detach their listeners. A binding can be
 * cleared only once; a second unbind throws.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ChefDBOverviewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks this binding as cleared.
   */
  private ChefDBOverviewFragment target;

  /**
   * Kept only so unbind can remove the click listener it set; the fragment's own field is nulled
   * separately.
   */
  private View textViewDateFilterView;

  private View imageViewFilterView;

  /**
   * Each findRequired lookup throws if the id is missing from source or has the wrong type, and
   * the quoted description goes into that error message, so a layout change fails here at bind
   * time rather than later.
   */
  public ChefDBOverviewFragment_ViewBinding(final ChefDBOverviewFragment target,
      View source) {
    this.target = target;

    target.imageViewExportCSV = Utils.findRequiredViewAsType(source, R.id.imageViewExportCSV, "field 'imageViewExportCSV'", ImageView.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.textViewDateFilter, "field 'textViewDateFilter' and method 'selectFilter'");
    target.textViewDateFilter = Utils.castView(view, R.id.textViewDateFilter, "field 'textViewDateFilter'", TextView.class);
    textViewDateFilterView = view;
    // The debouncing listener ignores further clicks on any debounced view until the current one
    // has been handled, so a double tap calls selectFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFilter(p0);
      }
    });
    // The icon also calls selectFilter; the clicked view is passed through as p0, so the handler
    // receives either this icon or the date text.
    view = Utils.findRequiredView(source, R.id.imageViewFilter, "field 'imageViewFilter' and method 'selectFilter'");
    target.imageViewFilter = Utils.castView(view, R.id.imageViewFilter, "field 'imageViewFilter'", ImageView.class);
    imageViewFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFilter(p0);
      }
    });
    target.textViewTotalSale = Utils.findRequiredViewAsType(source, R.id.textViewTotalSale, "field 'textViewTotalSale'", TextView.class);
    target.textViewTotalSaleYesterday = Utils.findRequiredViewAsType(source, R.id.textViewTotalSaleYesterday, "field 'textViewTotalSaleYesterday'", TextView.class);
    target.textViewTotalOrder = Utils.findRequiredViewAsType(source, R.id.textViewTotalOrder, "field 'textViewTotalOrder'", TextView.class);
    target.textViewTotaOrderYesterday = Utils.findRequiredViewAsType(source, R.id.textViewTotaOrderYesterday, "field 'textViewTotaOrderYesterday'", TextView.class);
    target.textViewChefLevel = Utils.findRequiredViewAsType(source, R.id.textViewChefLevel, "field 'textViewChefLevel'", TextView.class);
    target.textViewNextChefLevel = Utils.findRequiredViewAsType(source, R.id.textViewNextChefLevel, "field 'textViewNextChefLevel'", TextView.class);
    target.layoutTableTask = Utils.findRequiredViewAsType(source, R.id.layoutTableTask, "field 'layoutTableTask'", TableLayout.class);
    target.layoutTaskEmpty = Utils.findRequiredViewAsType(source, R.id.layoutTaskEmpty, "field 'layoutTaskEmpty'", TableRow.class);
    target.textViewMessageUnread = Utils.findRequiredViewAsType(source, R.id.textViewMessageUnread, "field 'textViewMessageUnread'", TextView.class);
    target.layoutMessageUnread = Utils.findRequiredViewAsType(source, R.id.layoutMessageUnread, "field 'layoutMessageUnread'", LinearLayout.class);
    target.textViewPoint = Utils.findRequiredViewAsType(source, R.id.textViewPoint, "field 'textViewPoint'", TextView.class);
    target.textViewRating = Utils.findRequiredViewAsType(source, R.id.textViewRating, "field 'textViewRating'", TextView.class);
  }

  /**
   * Call exactly once, when the fragment's view is torn down; the fragment must not use these
   * fields after this.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChefDBOverviewFragment target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewExportCSV = null;
    target.textViewDateFilter = null;
    target.imageViewFilter = null;
    target.textViewTotalSale = null;
    target.textViewTotalSaleYesterday = null;
    target.textViewTotalOrder = null;
    target.textViewTotaOrderYesterday = null;
    target.textViewChefLevel = null;
    target.textViewNextChefLevel = null;
    target.layoutTableTask = null;
    target.layoutTaskEmpty = null;
    target.textViewMessageUnread = null;
    target.layoutMessageUnread = null;
    target.textViewPoint = null;
    target.textViewRating = null;

    // Removing the listeners drops the anonymous handlers that capture the fragment, so these
    // views no longer reach it after unbinding.
    textViewDateFilterView.setOnClickListener(null);
    textViewDateFilterView = null;
    imageViewFilterView.setOnClickListener(null);
    imageViewFilterView = null;
  }
}
