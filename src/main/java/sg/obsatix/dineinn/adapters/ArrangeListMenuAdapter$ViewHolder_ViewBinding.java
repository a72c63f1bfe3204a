/*
 * Attaches an ArrangeListMenuAdapter.ViewHolder's drag handle, food image and food name to views
 * found by id in the row, each required and type-checked, and detaches them on unbind. A second
 * unbind throws, because the first one clears the stored target before nulling the fields.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;

import sg.obsatix.dineinn.R;

public class ArrangeListMenuAdapter$ViewHolder_ViewBinding implements Unbinder {

  private ArrangeListMenuAdapter.ViewHolder target;

  public ArrangeListMenuAdapter$ViewHolder_ViewBinding(ArrangeListMenuAdapter.ViewHolder target, View source) {

    this.target = target;

    target.imageViewDrag = Utils.findRequiredViewAsType(source, R.id.imageViewDrag, "field 'imageViewDrag'", ImageView.class);
    // imageFood must be a ShapeableImageView, not just any ImageView, or the lookup fails.
    target.imageFood = Utils.findRequiredViewAsType(source, R.id.imageFood, "field 'imageFood'", ShapeableImageView.class);
    target.textFoodName = Utils.findRequiredViewAsType(source, R.id.textFoodName, "field 'textFoodName'", TextView.class);
  }

  @Override
  public void unbind() {

    ArrangeListMenuAdapter.ViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.imageViewDrag = null;
    target.imageFood = null;
    target.textFoodName = null;
  }
}
