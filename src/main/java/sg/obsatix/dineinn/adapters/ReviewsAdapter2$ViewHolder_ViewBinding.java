/*
 * Binds the fields of a review row's holder by finding each required view by id under the row's
 * root view, and clears them again. The constructor fills every field at once. unbind nulls both
 * the fields and the stored target, so a second unbind fails instead of passing silently.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ReviewsAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private ReviewsAdapter2.ViewHolder target;

  public ReviewsAdapter2$ViewHolder_ViewBinding(ReviewsAdapter2.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated row or the view is not
    // the given class. The quoted field name only labels that error.
    target.imageUser = Utils.findRequiredViewAsType(source, R.id.imageUser, "field 'imageUser'", ImageView.class);
    target.textUserFullName = Utils.findRequiredViewAsType(source, R.id.textUserFullName, "field 'textUserFullName'", TextView.class);
    target.textReviewDate = Utils.findRequiredViewAsType(source, R.id.textReviewDate, "field 'textReviewDate'", TextView.class);
    target.textReview = Utils.findRequiredViewAsType(source, R.id.textReview, "field 'textReview'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    // layoutUser has no cast because the holder only needs it as a click target.
    target.layoutUser = Utils.findRequiredView(source, R.id.layoutUser, "field 'layoutUser'");
  }

  @Override
  public void unbind() {
    ReviewsAdapter2.ViewHolder target = this.target;
    // The target doubles as a "still bound" flag, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageUser = null;
    target.textUserFullName = null;
    target.textReviewDate = null;
    target.textReview = null;
    target.ratingBar = null;
    target.layoutUser = null;
  }
}
