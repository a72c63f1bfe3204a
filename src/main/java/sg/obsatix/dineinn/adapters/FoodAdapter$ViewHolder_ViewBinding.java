/*
 * Connects each field of a FoodAdapter row holder to its view in the inflated row layout, and
 * later drops those references. The constructor looks up every id in the source view and stores
 * the result on the holder. unbind clears the same eleven fields and may run only once per binding
 * instance.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class FoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FoodAdapter.ViewHolder target;

  /**
   * Each lookup fails with an error naming the field if the row layout lacks the id or the view
   * has a different class, so the row layout must contain all eleven ids.
   */
  public FoodAdapter$ViewHolder_ViewBinding(FoodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageFood = Utils.findRequiredViewAsType(source, R.id.imageFood, "field 'imageFood'", ImageView.class);
    target.textFoodName = Utils.findRequiredViewAsType(source, R.id.textFoodName, "field 'textFoodName'", TextView.class);
    target.textMealType = Utils.findRequiredViewAsType(source, R.id.textMealType, "field 'textMealType'", TextView.class);
    target.textNumServes = Utils.findRequiredViewAsType(source, R.id.textNumServes, "field 'textNumServes'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'textPrice'", TextView.class);
    // The unavailable overlay is stored as a plain View, so no class check applies to it.
    target.layoutUnavailable = Utils.findRequiredView(source, R.id.layoutUnavailable, "field 'layoutUnavailable'");
    target.imageDelivery = Utils.findRequiredViewAsType(source, R.id.imageDelivery, "field 'imageDelivery'", ImageView.class);
    target.imageSelfCollection = Utils.findRequiredViewAsType(source, R.id.imageSelfCollection, "field 'imageSelfCollection'", ImageView.class);
    target.imageTingkat = Utils.findRequiredViewAsType(source, R.id.imageTingkat, "field 'imageTingkat'", ImageView.class);
    target.textOr = Utils.findRequiredViewAsType(source, R.id.textOr, "field 'textOr'", TextView.class);
    target.imageServiceType = Utils.findRequiredViewAsType(source, R.id.imageServiceType, "field 'imageServiceType'", ImageView.class);
  }

  @Override
  public void unbind() {
    FoodAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder fields removes its references to the row views even if the holder object
    // itself is still held.
    target.imageFood = null;
    target.textFoodName = null;
    target.textMealType = null;
    target.textNumServes = null;
    target.textPrice = null;
    target.layoutUnavailable = null;
    target.imageDelivery = null;
    target.imageSelfCollection = null;
    target.imageTingkat = null;
    target.textOr = null;
    target.imageServiceType = null;
  }
}
