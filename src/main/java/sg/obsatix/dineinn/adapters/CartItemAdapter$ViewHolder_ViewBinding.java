/*
 * Connects a CartItemAdapter.ViewHolder's nine view fields to the views inside one inflated cart
 * row, and later disconnects them. The constructor looks up each id under the source view through
 * Utils.findRequiredViewAsType, which fails at once if a view is absent or has another type, and
 * stores the result on the holder. unbind reverses this by nulling the same fields, and it drops
 * its holder reference first, so the binding can be cleared only once.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class CartItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value is what marks the bindings as already
   * cleared.
   */
  private CartItemAdapter.ViewHolder target;

  @UiThread
  public CartItemAdapter$ViewHolder_ViewBinding(CartItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is missing or the view
    // has the wrong type.
    target.imageViewFood = Utils.findRequiredViewAsType(source, R.id.imageViewFood, "field 'imageViewFood'", ImageView.class);
    target.textViewQuantity = Utils.findRequiredViewAsType(source, R.id.textViewQuantity, "field 'textViewQuantity'", TextView.class);
    target.textviewFoodName = Utils.findRequiredViewAsType(source, R.id.textviewFoodName, "field 'textviewFoodName'", TextView.class);
    target.textviewHostName = Utils.findRequiredViewAsType(source, R.id.textviewHostName, "field 'textviewHostName'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
    target.textFoodDescription = Utils.findRequiredViewAsType(source, R.id.textFoodDescription, "field 'textFoodDescription'", TextView.class);
    target.textViewEdit = Utils.findRequiredViewAsType(source, R.id.textViewEdit, "field 'textViewEdit'", TextView.class);
    target.textFoodDateBooking = Utils.findRequiredViewAsType(source, R.id.textFoodDateBooking, "field 'textFoodDateBooking'", TextView.class);
    target.editTextDescription = Utils.findRequiredViewAsType(source, R.id.editTextDescription, "field 'editTextDescription'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartItemAdapter.ViewHolder target = this.target;
    // A second unbind call ends here with an exception instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the guard above already holds for
    // any later call.
    this.target = null;

    target.imageViewFood = null;
    target.textViewQuantity = null;
    target.textviewFoodName = null;
    target.textviewHostName = null;
    target.textViewPrice = null;
    target.textFoodDescription = null;
    target.textViewEdit = null;
    target.textFoodDateBooking = null;
    target.editTextDescription = null;
  }
}
