/*
 * Wires the views of one ManageMenuAdapter2 item into its ViewHolder, and detaches them later. The
 * constructor looks up each id in the inflated item view and stores the result in the matching
 * holder field. unbind reverses this exactly once. Every lookup is optional, so the same binder
 * serves both the header layout and the row layout, leaving null whichever views a layout lacks.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ManageMenuAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private ManageMenuAdapter2.ViewHolder target;

  @UiThread
  public ManageMenuAdapter2$ViewHolder_ViewBinding(ManageMenuAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups return null instead of throwing when an id is absent. That is why each
    // holder field is marked nullable and why the holder's constructor checks each button before
    // using it.
    target.imageFood = Utils.findOptionalViewAsType(source, R.id.imageFood, "field 'imageFood'", ImageView.class);
    target.textFoodName = Utils.findOptionalViewAsType(source, R.id.textFoodName, "field 'textFoodName'", TextView.class);
    target.textPrice = Utils.findOptionalViewAsType(source, R.id.textPrice, "field 'textPrice'", TextView.class);
    target.buttonEdit = Utils.findOptionalViewAsType(source, R.id.buttonEdit, "field 'buttonEdit'", Button.class);
    target.buttonDelete = Utils.findOptionalViewAsType(source, R.id.buttonDelete, "field 'buttonDelete'", Button.class);
    target.textAvailable = Utils.findOptionalViewAsType(source, R.id.textAvailable, "field 'textAvailable'", TextView.class);
    target.textSold = Utils.findOptionalViewAsType(source, R.id.textSold, "field 'textSold'", TextView.class);
    target.checkboxSelected = Utils.findOptionalViewAsType(source, R.id.checkboxSelected, "field 'checkboxSelected'", CheckBox.class);
    target.buttonFeature = Utils.findOptionalViewAsType(source, R.id.buttonFeature, "field 'buttonFeature'", ImageView.class);
    target.buttonRemove = Utils.findOptionalViewAsType(source, R.id.buttonRemove, "field 'buttonRemove'", Button.class);
    target.checkboxSelectedAll = Utils.findOptionalViewAsType(source, R.id.checkboxSelectedAll, "field 'checkboxSelectedAll'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageMenuAdapter2.ViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call fails here instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference means the holder no longer retains any bound view after unbinding.
    target.imageFood = null;
    target.textFoodName = null;
    target.textPrice = null;
    target.buttonEdit = null;
    target.buttonDelete = null;
    target.textAvailable = null;
    target.textSold = null;
    target.checkboxSelected = null;
    target.buttonFeature = null;
    target.buttonRemove = null;
    target.checkboxSelectedAll = null;
  }
}
