/*
 * Connects the sort screen's view fields to views in its layout and later detaches them.
 * Construction looks up each id under a root view and assigns the result to the matching field of
 * the activity. unbind clears the stored activity and sets those same fields to null, after which
 * this binding cannot be used again.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class SearchSortActivity_ViewBinding implements Unbinder {
  private SearchSortActivity target;

  /**
   * Uses the window's decor view as the root, so the whole activity view hierarchy is searched;
   * the content view must already be set or the lookups fail.
   */
  public SearchSortActivity_ViewBinding(SearchSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception if the id is absent under source, and the quoted field
   * text names the missing field in that error. Typed lookups also require a TextView or ImageView
   * as asked, while the plain lookups accept any View.
   */
  public SearchSortActivity_ViewBinding(SearchSortActivity target, View source) {
    this.target = target;

    target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.buttonCancel, "field 'buttonCancel'", TextView.class);
    target.buttonApply = Utils.findRequiredViewAsType(source, R.id.buttonApply, "field 'buttonApply'", TextView.class);
    target.buttonRating = Utils.findRequiredView(source, R.id.buttonRating, "field 'buttonRating'");
    target.imageRating = Utils.findRequiredViewAsType(source, R.id.imageRating, "field 'imageRating'", ImageView.class);
    target.buttonPopularity = Utils.findRequiredView(source, R.id.buttonPopularity, "field 'buttonPopularity'");
    target.imagePopularity = Utils.findRequiredViewAsType(source, R.id.imagePopularity, "field 'imagePopularity'", ImageView.class);
    target.buttonPricePerHeadLowToHigh = Utils.findRequiredView(source, R.id.buttonPricePerHeadLowToHigh, "field 'buttonPricePerHeadLowToHigh'");
    target.imagePricePerHeadLowToHigh = Utils.findRequiredViewAsType(source, R.id.imagePricePerHeadLowToHigh, "field 'imagePricePerHeadLowToHigh'", ImageView.class);
    target.buttonPricePerHeadHighToLow = Utils.findRequiredView(source, R.id.buttonPricePerHeadHighToLow, "field 'buttonPricePerHeadHighToLow'");
    target.imagePricePerHeadHighToLow = Utils.findRequiredViewAsType(source, R.id.imagePricePerHeadHighToLow, "field 'imagePricePerHeadHighToLow'", ImageView.class);
    target.buttonDistance = Utils.findRequiredView(source, R.id.buttonDistance, "field 'buttonDistance'");
    target.imageDistance = Utils.findRequiredViewAsType(source, R.id.imageDistance, "field 'imageDistance'", ImageView.class);
    target.buttonHostAToZ = Utils.findRequiredView(source, R.id.buttonHostAToZ, "field 'buttonHostAToZ'");
    target.imageHostAToZ = Utils.findRequiredViewAsType(source, R.id.imageHostAToZ, "field 'imageHostAToZ'", ImageView.class);
    target.buttonHostZToA = Utils.findRequiredView(source, R.id.buttonHostZToA, "field 'buttonHostZToA'");
    target.imageHostZToA = Utils.findRequiredViewAsType(source, R.id.imageHostZToA, "field 'imageHostZToA'", ImageView.class);
    target.layoutDisablePriceLowToHigh = Utils.findRequiredView(source, R.id.layoutDisablePriceLowToHigh, "field 'layoutDisablePriceLowToHigh'");
    target.layoutDisablePriceHighToLow = Utils.findRequiredView(source, R.id.layoutDisablePriceHighToLow, "field 'layoutDisablePriceHighToLow'");
  }

  @Override
  public void unbind() {
    SearchSortActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the activity afterward.
    this.target = null;

    target.buttonCancel = null;
    target.buttonApply = null;
    target.buttonRating = null;
    target.imageRating = null;
    target.buttonPopularity = null;
    target.imagePopularity = null;
    target.buttonPricePerHeadLowToHigh = null;
    target.imagePricePerHeadLowToHigh = null;
    target.buttonPricePerHeadHighToLow = null;
    target.imagePricePerHeadHighToLow = null;
    target.buttonDistance = null;
    target.imageDistance = null;
    target.buttonHostAToZ = null;
    target.imageHostAToZ = null;
    target.buttonHostZToA = null;
    target.imageHostZToA = null;
    target.layoutDisablePriceLowToHigh = null;
    target.layoutDisablePriceHighToLow = null;
  }
}
