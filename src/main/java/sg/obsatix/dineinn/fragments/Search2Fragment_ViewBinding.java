/*
 * Populates seven view fields of Search2Fragment from an inflated layout, looking up each view by
 * id in the source view. Five fields are fetched with a type check against RecyclerView, TextView
 * or ImageView, and two are taken as plain Views. unbind resets all seven fields to null and
 * throws IllegalStateException if the binding was already cleared.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class Search2Fragment_ViewBinding implements Unbinder {
  private Search2Fragment target;

  @UiThread
  public Search2Fragment_ViewBinding(Search2Fragment target, View source) {
    this.target = target;

    // Each lookup fails when the layout lacks the id or the view has a different type, so the
    // layout must supply all seven ids.
    target.recyclerViewSearchFilter = Utils.findRequiredViewAsType(source, R.id.recyclerViewSearchFilter, "field 'recyclerViewSearchFilter'", RecyclerView.class);
    target.textViewSearch = Utils.findRequiredViewAsType(source, R.id.textViewSearch, "field 'textViewSearch'", TextView.class);
    target.imageViewClearSearchText = Utils.findRequiredViewAsType(source, R.id.imageViewClearSearchText, "field 'imageViewClearSearchText'", ImageView.class);
    target.imageViewSearchButton = Utils.findRequiredViewAsType(source, R.id.imageViewSearchButton, "field 'imageViewSearchButton'", ImageView.class);
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerViewSearch, "field 'recyclerViewSearch'", RecyclerView.class);
    // layoutEmptySearchResults and myCoordinatorLayout are fetched without a type check, so any
    // View under those ids is accepted.
    target.layoutEmptySearchResults = Utils.findRequiredView(source, R.id.layoutEmptySearchResults, "field 'layoutEmptySearchResults'");
    target.myCoordinatorLayout = Utils.findRequiredView(source, R.id.myCoordinatorLayout, "field 'myCoordinatorLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Search2Fragment target = this.target;
    // Because target is cleared before the fields are nulled, only the first unbind reaches the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the fragment that runs late must not assume these views are still set.
    target.recyclerViewSearchFilter = null;
    target.textViewSearch = null;
    target.imageViewClearSearchText = null;
    target.imageViewSearchButton = null;
    target.recyclerViewSearch = null;
    target.layoutEmptySearchResults = null;
    target.myCoordinatorLayout = null;
  }
}
