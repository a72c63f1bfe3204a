/*
 * Copies the three views of an inflated featured-food card into a FeaturedFoodAdapter.ViewHolder
 * and nulls them on unbind. Unlike optional lookups, each of these fails at bind time if the
 * layout lacks the id or the view has another type, so item_featured_food must contain all three.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class FeaturedFoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeaturedFoodAdapter.ViewHolder target;

  public FeaturedFoodAdapter$ViewHolder_ViewBinding(FeaturedFoodAdapter.ViewHolder target,
      View view) {
    this.target = target;

    target.imageFood = Utils.findRequiredViewAsType(view, R.id.imageFood, "field 'imageFood'", ImageView.class);
    target.textFoodName = Utils.findRequiredViewAsType(view, R.id.textFoodName, "field 'textFoodName'", TextView.class);
    target.textFoodDescription = Utils.findRequiredViewAsType(view, R.id.textFoodDescription, "field 'textFoodDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    FeaturedFoodAdapter.ViewHolder target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageFood = null;
    target.textFoodName = null;
    target.textFoodDescription = null;
  }
}
