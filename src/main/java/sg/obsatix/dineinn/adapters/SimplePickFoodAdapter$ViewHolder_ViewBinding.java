/*
 * Fills the image, name and price fields of a pick tile holder from its row view, and nulls all
 * three on unbind. Each lookup throws if its view is missing or has the wrong type, so the layout
 * must hold all three ids. Calling unbind twice throws because target is already cleared.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class SimplePickFoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimplePickFoodAdapter.ViewHolder target;

  public SimplePickFoodAdapter$ViewHolder_ViewBinding(SimplePickFoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageFood = Utils.findRequiredViewAsType(source, R.id.imageFood, "field 'imageFood'", ImageView.class);
    target.textFoodName = Utils.findRequiredViewAsType(source, R.id.textFoodName, "field 'textFoodName'", TextView.class);
    target.textFoodPrice = Utils.findRequiredViewAsType(source, R.id.textFoodPrice, "field 'textFoodPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SimplePickFoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as used before the fields are cleared.
    this.target = null;

    target.imageFood = null;
    target.textFoodName = null;
    target.textFoodPrice = null;
  }
}
