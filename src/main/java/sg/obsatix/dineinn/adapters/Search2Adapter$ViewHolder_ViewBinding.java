/*
 * Binds the fields of a search result row's holder by finding each required view by id under the
 * row's root view, and clears them again. The same field set is looked up for both the list and
 * card layouts, so both must contain every id. unbind nulls the fields and the stored target, so a
 * second unbind fails.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class Search2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Search2Adapter.ViewHolder target;

  public Search2Adapter$ViewHolder_ViewBinding(Search2Adapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView. That
    // holds for each typed lookup below.
    target.imageViewFood = Utils.findRequiredViewAsType(source, R.id.imageViewFood, "field 'imageViewFood'", ImageView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
    target.textViewQuantity = Utils.findRequiredViewAsType(source, R.id.textViewQuantity, "field 'textViewQuantity'", TextView.class);
    target.textviewFoodName = Utils.findRequiredViewAsType(source, R.id.textviewFoodName, "field 'textviewFoodName'", TextView.class);
    target.ratingBarFood = Utils.findRequiredViewAsType(source, R.id.ratingBarFood, "field 'ratingBarFood'", RatingBar.class);
    target.textViewReview = Utils.findRequiredViewAsType(source, R.id.textViewReview, "field 'textViewReview'", TextView.class);
    target.textViewChefName = Utils.findRequiredViewAsType(source, R.id.textViewChefName, "field 'textViewChefName'", TextView.class);
    target.imageViewLike = Utils.findRequiredViewAsType(source, R.id.imageViewLike, "field 'imageViewLike'", ImageView.class);
    target.textviewContent = Utils.findRequiredViewAsType(source, R.id.textviewContent, "field 'textviewContent'", TextView.class);
    // The plus, minus and add controls are bound as ImageView, so these ids must be image views in
    // both layouts.
    target.imageButtonPlus = Utils.findRequiredViewAsType(source, R.id.imageButtonPlus, "field 'imageButtonPlus'", ImageView.class);
    target.imageButtonMinus = Utils.findRequiredViewAsType(source, R.id.imageButtonMinus, "field 'imageButtonMinus'", ImageView.class);
    target.imageButtonAdd = Utils.findRequiredViewAsType(source, R.id.imageButtonAdd, "field 'imageButtonAdd'", ImageView.class);
    // Bound as a plain View because the adapter only toggles its visibility.
    target.layoutButtonPlusAndMinus = Utils.findRequiredView(source, R.id.layoutButtonPlusAndMinus, "field 'layoutButtonPlusAndMinus'");
  }

  @Override
  public void unbind() {
    Search2Adapter.ViewHolder target = this.target;
    // The target doubles as a "still bound" flag, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewFood = null;
    target.textViewPrice = null;
    target.textViewQuantity = null;
    target.textviewFoodName = null;
    target.ratingBarFood = null;
    target.textViewReview = null;
    target.textViewChefName = null;
    target.imageViewLike = null;
    target.textviewContent = null;
    target.imageButtonPlus = null;
    target.imageButtonMinus = null;
    target.imageButtonAdd = null;
    target.layoutButtonPlusAndMinus = null;
  }
}
