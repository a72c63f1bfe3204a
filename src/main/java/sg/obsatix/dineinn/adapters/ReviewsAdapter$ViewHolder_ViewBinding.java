/*
 * Connects each view field of a ReviewsAdapter.ViewHolder to its view in the item layout when
 * constructed, and clears all of them on unbind. The constructor needs the item's root view as
 * source, and unbind may run only once: a second call finds target null and throws.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ReviewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as already cleared.
   */
  private ReviewsAdapter.ViewHolder target;

  public ReviewsAdapter$ViewHolder_ViewBinding(ReviewsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id, and the quoted string names the field in the error raised
    // if the layout lacks that id. The AsType variant also casts the view to the given class, so a
    // field's type here and in the holder must change together.
    target.layoutUser = Utils.findRequiredView(source, R.id.layoutUser, "field 'layoutUser'");
    target.imageUser = Utils.findRequiredViewAsType(source, R.id.imageUser, "field 'imageUser'", ImageView.class);
    target.textUserFullName = Utils.findRequiredViewAsType(source, R.id.textUserFullName, "field 'textUserFullName'", TextView.class);
    target.textReviewDate = Utils.findRequiredViewAsType(source, R.id.textReviewDate, "field 'textReviewDate'", TextView.class);
    target.textReview = Utils.findRequiredViewAsType(source, R.id.textReview, "field 'textReview'", TextView.class);
    target.buttonFlagReview = Utils.findRequiredView(source, R.id.buttonFlagReview, "field 'buttonFlagReview'");
    target.buttonLike = Utils.findRequiredView(source, R.id.buttonLike, "field 'buttonLike'");
    target.textNumLikes = Utils.findRequiredViewAsType(source, R.id.textNumLikes, "field 'textNumLikes'", TextView.class);
    target.buttonDislike = Utils.findRequiredView(source, R.id.buttonDislike, "field 'buttonDislike'");
    target.textNumDislikes = Utils.findRequiredViewAsType(source, R.id.textNumDislikes, "field 'textNumDislikes'", TextView.class);
    target.ratingBarAccuracy = Utils.findRequiredViewAsType(source, R.id.ratingBarAccuracy, "field 'ratingBarAccuracy'", RatingBar.class);
    target.ratingBarCommunication = Utils.findRequiredViewAsType(source, R.id.ratingBarCommunication, "field 'ratingBarCommunication'", RatingBar.class);
    target.ratingBarFood = Utils.findRequiredViewAsType(source, R.id.ratingBarFood, "field 'ratingBarFood'", RatingBar.class);
    target.ratingBarValueForMoney = Utils.findRequiredViewAsType(source, R.id.ratingBarValueForMoney, "field 'ratingBarValueForMoney'", RatingBar.class);
    target.textReadMore = Utils.findRequiredViewAsType(source, R.id.textReadMore, "field 'textReadMore'", TextView.class);
    target.layoutRatings = Utils.findRequiredView(source, R.id.layoutRatings, "field 'layoutRatings'");
  }

  @Override
  public void unbind() {
    // The field is copied into a local before being cleared, so the nulling below still reaches
    // the holder after this binding drops its own reference.
    ReviewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all sixteen view fields set in the constructor, so the holder no longer points at the
    // inflated views.
    target.layoutUser = null;
    target.imageUser = null;
    target.textUserFullName = null;
    target.textReviewDate = null;
    target.textReview = null;
    target.buttonFlagReview = null;
    target.buttonLike = null;
    target.textNumLikes = null;
    target.buttonDislike = null;
    target.textNumDislikes = null;
    target.ratingBarAccuracy = null;
    target.ratingBarCommunication = null;
    target.ratingBarFood = null;
    target.ratingBarValueForMoney = null;
    target.textReadMore = null;
    target.layoutRatings = null;
  }
}
