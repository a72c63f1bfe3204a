/*
 * Fills the image and title fields of a compact food tile holder from its row view, and nulls them
 * on unbind. Both lookups throw if a view is missing or has the wrong type. A second unbind throws
 * because target is already cleared.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class SimpleFoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimpleFoodAdapter.ViewHolder target;

  public SimpleFoodAdapter$ViewHolder_ViewBinding(SimpleFoodAdapter.ViewHolder target, View source
      ) {
    this.target = target;

    target.imageFood = Utils.findRequiredViewAsType(source, R.id.imageFood, "field 'imageFood'", ImageView.class);
    target.textFoodName = Utils.findRequiredViewAsType(source, R.id.textFoodName, "field 'textFoodName'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleFoodAdapter.ViewHolder target = this.target;
    // Reaching this means unbind was already called once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageFood = null;
    target.textFoodName = null;
  }
}
