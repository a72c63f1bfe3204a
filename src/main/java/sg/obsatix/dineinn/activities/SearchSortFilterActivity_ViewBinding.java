/*
 * Ties the filter screen's four chip rows and its price slider to views in the layout and releases
 * them again; each lookup fails with an exception if its id is missing or the view is not the
 * FlexboxLayout or RangeSlider asked for.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.slider.RangeSlider;

import sg.obsatix.dineinn.R;

public class SearchSortFilterActivity_ViewBinding implements Unbinder {
  private SearchSortFilterActivity target;

  public SearchSortFilterActivity_ViewBinding(SearchSortFilterActivity target) {
    // Searches the whole window from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SearchSortFilterActivity_ViewBinding(SearchSortFilterActivity target, View source) {
    this.target = target;

    target.layoutMealType = Utils.findRequiredViewAsType(source, R.id.layoutMealType, "field 'layoutMealType'", FlexboxLayout.class);
    target.layoutTypeofCuisine = Utils.findRequiredViewAsType(source, R.id.layoutTypeofCuisine, "field 'layoutTypeofCuisine'", FlexboxLayout.class);
    target.layoutDietaryNeed = Utils.findRequiredViewAsType(source, R.id.layoutDietaryNeed, "field 'layoutDietaryNeed'", FlexboxLayout.class);
    target.layoutAmenitie = Utils.findRequiredViewAsType(source, R.id.layoutAmenitie, "field 'layoutAmenitie'", FlexboxLayout.class);
    target.sliderPrice = Utils.findRequiredViewAsType(source, R.id.sliderPrice, "field 'sliderPrice'", RangeSlider.class);
  }

  @Override
  public void unbind() {
    SearchSortFilterActivity target = this.target;
    // unbind works once; after that the stored target is null and further calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMealType = null;
    target.layoutTypeofCuisine = null;
    target.layoutDietaryNeed = null;
    target.layoutAmenitie = null;
    target.sliderPrice = null;
  }
}
