/*
 * Holds typed references to the views of the item_review layout so that callers can reach them
 * without looking up ids again. Both inflate overloads create the layout and pass its root to
 * bind. bind finds each required child by id and then calls the private constructor. Code that
 * already has an inflated item_review view can call bind directly. A built object only stores
 * these references and hands the root back from getRoot.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemReviewBinding implements ViewBinding {
  /**
   * The root is private and typed as RelativeLayout, so getRoot can return that narrower type
   * instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor, and bind rejects any lookup that
   * comes back null, so none of them is null in a built instance.
   */
  @NonNull
  public final LinearLayout buttonDislike;

  @NonNull
  public final LinearLayout buttonFlagReview;

  @NonNull
  public final LinearLayout buttonLike;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final LinearLayout layoutRatings;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final RatingBar ratingBarAccuracy;

  @NonNull
  public final RatingBar ratingBarCommunication;

  @NonNull
  public final RatingBar ratingBarFood;

  @NonNull
  public final RatingBar ratingBarValueForMoney;

  @NonNull
  public final TextView textNumDislikes;

  @NonNull
  public final TextView textNumLikes;

  @NonNull
  public final TextView textReadMore;

  @NonNull
  public final TextView textReview;

  @NonNull
  public final TextView textReviewDate;

  @NonNull
  public final TextView textUserFullName;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument was found.
   */
  private ItemReviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttonDislike,
      @NonNull LinearLayout buttonFlagReview, @NonNull LinearLayout buttonLike,
      @NonNull ImageView imageUser, @NonNull LinearLayout layoutRatings,
      @NonNull RelativeLayout layoutUser, @NonNull RatingBar ratingBarAccuracy,
      @NonNull RatingBar ratingBarCommunication, @NonNull RatingBar ratingBarFood,
      @NonNull RatingBar ratingBarValueForMoney, @NonNull TextView textNumDislikes,
      @NonNull TextView textNumLikes, @NonNull TextView textReadMore, @NonNull TextView textReview,
      @NonNull TextView textReviewDate, @NonNull TextView textUserFullName) {
    this.rootView = rootView;
    this.buttonDislike = buttonDislike;
    this.buttonFlagReview = buttonFlagReview;
    this.buttonLike = buttonLike;
    this.imageUser = imageUser;
    this.layoutRatings = layoutRatings;
    this.layoutUser = layoutUser;
    this.ratingBarAccuracy = ratingBarAccuracy;
    this.ratingBarCommunication = ratingBarCommunication;
    this.ratingBarFood = ratingBarFood;
    this.ratingBarValueForMoney = ratingBarValueForMoney;
    this.textNumDislikes = textNumDislikes;
    this.textNumLikes = textNumLikes;
    this.textReadMore = textReadMore;
    this.textReview = textReview;
    this.textReviewDate = textReviewDate;
    this.textUserFullName = textUserFullName;
  }

  /**
   * Returns the same root object that was given to bind, and narrows ViewBinding's View return
   * type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attachment, so the inflater has no parent from which to build
   * layout parameters for the root.
   */
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build suitable layout parameters, while
    // attachToRoot stays false so that the call returns the layout's own root rather than parent;
    // attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws here, the new root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of an item_review layout, and that root must be a RelativeLayout or
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labelled block lets every failed lookup jump straight to the error path below, with id
    // still holding the id it was searching for; the block's last statement returns, so the code
    // after the block runs only after a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported: if both buttonLike and imageUser were absent, the message would name buttonLike.
      id = R.id.buttonDislike;
      // findChildViewById searches the views below rootView, and the declared variable type
      // decides the cast, so a view with this id but of a different class throws
      // ClassCastException rather than breaking out.
      LinearLayout buttonDislike = ViewBindings.findChildViewById(rootView, id);
      if (buttonDislike == null) {
        break missingId;
      }

      id = R.id.buttonFlagReview;
      LinearLayout buttonFlagReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlagReview == null) {
        break missingId;
      }

      id = R.id.buttonLike;
      LinearLayout buttonLike = ViewBindings.findChildViewById(rootView, id);
      if (buttonLike == null) {
        break missingId;
      }

      id = R.id.imageUser;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.layoutRatings;
      LinearLayout layoutRatings = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatings == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      RelativeLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.ratingBarAccuracy;
      RatingBar ratingBarAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarAccuracy == null) {
        break missingId;
      }

      id = R.id.ratingBarCommunication;
      RatingBar ratingBarCommunication = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarCommunication == null) {
        break missingId;
      }

      id = R.id.ratingBarFood;
      RatingBar ratingBarFood = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarFood == null) {
        break missingId;
      }

      id = R.id.ratingBarValueForMoney;
      RatingBar ratingBarValueForMoney = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarValueForMoney == null) {
        break missingId;
      }

      id = R.id.textNumDislikes;
      TextView textNumDislikes = ViewBindings.findChildViewById(rootView, id);
      if (textNumDislikes == null) {
        break missingId;
      }

      id = R.id.textNumLikes;
      TextView textNumLikes = ViewBindings.findChildViewById(rootView, id);
      if (textNumLikes == null) {
        break missingId;
      }

      id = R.id.textReadMore;
      TextView textReadMore = ViewBindings.findChildViewById(rootView, id);
      if (textReadMore == null) {
        break missingId;
      }

      id = R.id.textReview;
      TextView textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      id = R.id.textReviewDate;
      TextView textReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (textReviewDate == null) {
        break missingId;
      }

      id = R.id.textUserFullName;
      TextView textUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (textUserFullName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their view.
      return new ItemReviewBinding((RelativeLayout) rootView, buttonDislike, buttonFlagReview,
          buttonLike, imageUser, layoutRatings, layoutUser, ratingBarAccuracy,
          ratingBarCommunication, ratingBarFood, ratingBarValueForMoney, textNumDislikes,
          textNumLikes, textReadMore, textReview, textReviewDate, textUserFullName);
    }
    // getResourceName turns the numeric id into package:type/entry form, such as
    // sg.obsatix.dineinn:id/buttonDislike, so the message shows a readable name instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that catches some other
    // exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
