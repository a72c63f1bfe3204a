/*
 * Binds each view field of a search-result row holder to its child view in the inflated row, and
 * clears those fields again on unbind. The constructor looks up all eleven ids with Butter Knife's
 * required-view helpers, which throw when a view is missing or has the wrong type, so the row
 * layout must contain every one of them.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it is kept only until unbind, which sets it to null to mark
   * the binding as cleared.
   */
  private SearchAdapter.ViewHolder target;

  public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
    this.target = target;

    // This is a plain View lookup with no cast, because the holder only attaches a click listener
    // to it.
    target.layoutFoodTouchTarget = Utils.findRequiredView(source, R.id.layoutFoodTouchTarget, "field 'layoutFoodTouchTarget'");
    target.imageFood = Utils.findRequiredViewAsType(source, R.id.imageFood, "field 'imageFood'", ImageView.class);
    target.textFoodPrice = Utils.findRequiredViewAsType(source, R.id.textFoodPrice, "field 'textFoodPrice'", TextView.class);
    target.imageHost = Utils.findRequiredViewAsType(source, R.id.imageHost, "field 'imageHost'", ImageView.class);
    target.layoutHostInfo = Utils.findRequiredView(source, R.id.layoutHostInfo, "field 'layoutHostInfo'");
    target.textFoodName = Utils.findRequiredViewAsType(source, R.id.textFoodName, "field 'textFoodName'", TextView.class);
    target.ratingBarHost = Utils.findRequiredViewAsType(source, R.id.ratingBarHost, "field 'ratingBarHost'", RatingBar.class);
    target.textNumHostReviews = Utils.findRequiredViewAsType(source, R.id.textNumHostReviews, "field 'textNumHostReviews'", TextView.class);
    target.textHostName = Utils.findRequiredViewAsType(source, R.id.textHostName, "field 'textHostName'", TextView.class);
    target.imageMapMarker = Utils.findRequiredViewAsType(source, R.id.imageMapMarker, "field 'imageMapMarker'", ImageView.class);
    target.textDistanceAway = Utils.findRequiredViewAsType(source, R.id.textDistanceAway, "field 'textDistanceAway'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding is marked used even if a later step
    // fails.
    this.target = null;

    target.layoutFoodTouchTarget = null;
    target.imageFood = null;
    target.textFoodPrice = null;
    target.imageHost = null;
    target.layoutHostInfo = null;
    target.textFoodName = null;
    target.ratingBarHost = null;
    target.textNumHostReviews = null;
    target.textHostName = null;
    target.imageMapMarker = null;
    target.textDistanceAway = null;
  }
}
