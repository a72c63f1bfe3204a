/*
 * Connects the fourteen view fields of a ManageMenuAdapter.ViewHolder to child views of a row, and
 * clears them on unbind. The adapter uses this same holder for its header row and its food rows.
 * Every lookup tolerates a missing id, so each field holds a view only when the inflated layout
 * contains it.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ManageMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards marks the bindings as released.
   */
  private ManageMenuAdapter.ViewHolder target;

  public ManageMenuAdapter$ViewHolder_ViewBinding(ManageMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups return null for an absent id rather than throwing, which lets one holder
    // serve both row layouts.
    target.imageFood = Utils.findOptionalViewAsType(source, R.id.imageFood, "field 'imageFood'", ImageView.class);
    target.textFoodName = Utils.findOptionalViewAsType(source, R.id.textFoodName, "field 'textFoodName'", TextView.class);
    target.textPrice = Utils.findOptionalViewAsType(source, R.id.textPrice, "field 'textPrice'", TextView.class);
    target.textFoodDescription = Utils.findOptionalViewAsType(source, R.id.textFoodDescription, "field 'textFoodDescription'", TextView.class);
    target.imageServiceType = Utils.findOptionalViewAsType(source, R.id.imageServiceType, "field 'imageServiceType'", ImageView.class);
    target.textServiceType = Utils.findOptionalViewAsType(source, R.id.textServiceType, "field 'textServiceType'", TextView.class);
    target.buttonFeature = Utils.findOptionalViewAsType(source, R.id.buttonFeature, "field 'buttonFeature'", ImageView.class);
    target.buttonEdit = Utils.findOptionalViewAsType(source, R.id.buttonEdit, "field 'buttonEdit'", ImageView.class);
    // Plain View fields need no type cast, so findViewById is used directly; it also yields null
    // for an absent id.
    target.layoutAvailable = source.findViewById(R.id.layoutAvailable);
    target.switchAvailable = Utils.findOptionalViewAsType(source, R.id.switchAvailable, "field 'switchAvailable'", SwitchCompat.class);
    target.textAvailable = Utils.findOptionalViewAsType(source, R.id.textAvailable, "field 'textAvailable'", TextView.class);
    target.switchDisplayListing = Utils.findOptionalViewAsType(source, R.id.switchDisplayListing, "field 'switchDisplayListing'", SwitchCompat.class);
    target.layoutBlocking = source.findViewById(R.id.layoutBlocking);
    target.textBlocking = Utils.findOptionalViewAsType(source, R.id.textBlocking, "field 'textBlocking'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageMenuAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.imageFood = null;
    target.textFoodName = null;
    target.textPrice = null;
    target.textFoodDescription = null;
    target.imageServiceType = null;
    target.textServiceType = null;
    target.buttonFeature = null;
    target.buttonEdit = null;
    target.layoutAvailable = null;
    target.switchAvailable = null;
    target.textAvailable = null;
    target.switchDisplayListing = null;
    target.layoutBlocking = null;
    target.textBlocking = null;
  }
}
