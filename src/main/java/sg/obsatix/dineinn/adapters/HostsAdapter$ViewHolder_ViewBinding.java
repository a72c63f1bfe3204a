/*
 * Fills the view fields of a HostsAdapter.ViewHolder from an inflated host row, and clears them
 * again on unbind. Several field names differ from their ids: imageFood comes from ivItemFood and
 * ratingReviews from rbItemFood. Renaming an id therefore means changing both the lookup here and
 * the @BindView in the holder. Four fields are fetched as plain View through findRequiredView,
 * with no cast.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class HostsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind() clears this reference, and a null value marks a binding already released.
   */
  private HostsAdapter.ViewHolder target;

  /**
   * A missing id throws IllegalStateException naming the quoted field. findRequiredViewAsType also
   * throws when the view has a different class.
   */
  public HostsAdapter$ViewHolder_ViewBinding(HostsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageFood = Utils.findRequiredViewAsType(source, R.id.ivItemFood, "field 'imageFood'", ImageView.class);
    target.imageHost = Utils.findRequiredViewAsType(source, R.id.ivItemHostAvatar, "field 'imageHost'", ImageView.class);
    target.textHostDescription = Utils.findRequiredViewAsType(source, R.id.textHostDescription, "field 'textHostDescription'", TextView.class);
    target.ratingReviews = Utils.findRequiredViewAsType(source, R.id.rbItemFood, "field 'ratingReviews'", RatingBar.class);
    target.textHostName = Utils.findRequiredViewAsType(source, R.id.tvItemHostName, "field 'textHostName'", TextView.class);
    target.layoutAddress = Utils.findRequiredView(source, R.id.layoutAddress, "field 'layoutAddress'");
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.tvItemLocation, "field 'textAddress'", TextView.class);
    target.textNumReviews = Utils.findRequiredViewAsType(source, R.id.tvItemReview, "field 'textNumReviews'", TextView.class);
    target.layoutFoodTouchTarget = Utils.findRequiredView(source, R.id.layoutFoodTouchTarget, "field 'layoutFoodTouchTarget'");
    target.textFoodName = Utils.findRequiredViewAsType(source, R.id.textFoodName, "field 'textFoodName'", TextView.class);
    target.textFoodDescription = Utils.findRequiredViewAsType(source, R.id.textFoodDescription, "field 'textFoodDescription'", TextView.class);
    target.textFoodPrice = Utils.findRequiredViewAsType(source, R.id.textFoodPrice, "field 'textFoodPrice'", TextView.class);
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.layoutFoodInfo = Utils.findRequiredView(source, R.id.layoutFoodInfo, "field 'layoutFoodInfo'");
  }

  @Override
  public void unbind() {
    HostsAdapter.ViewHolder target = this.target;
    // Unbinding twice throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageFood = null;
    target.imageHost = null;
    target.textHostDescription = null;
    target.ratingReviews = null;
    target.textHostName = null;
    target.layoutAddress = null;
    target.textAddress = null;
    target.textNumReviews = null;
    target.layoutFoodTouchTarget = null;
    target.textFoodName = null;
    target.textFoodDescription = null;
    target.textFoodPrice = null;
    target.separator = null;
    target.layoutFoodInfo = null;
  }
}
