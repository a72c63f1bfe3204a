/*
 * Binds the views of the activity_read_review2 layout to final, typed fields, so callers can read
 * them without their own findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up fifteen required child views by id in a fixed order, stops
 * at the first one that is absent, and needs the root itself to be a RelativeLayout. Once the
 * constructor has run, the object only holds these references and has no other state.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class ActivityReadReview2Binding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind does not find it by id, since it is not
   * one of the looked-up children; it casts the view it was given instead.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final LinearLayout buttonFlagReview;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final LinearLayout layoutRatings;

  @NonNull
  public final RelativeLayout layoutToolBar;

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
  public final View separator;

  @NonNull
  public final TextView textReview;

  @NonNull
  public final TextView textReviewDate;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUserFullName;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before this stores it.
   */
  private ActivityReadReview2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull LinearLayout buttonFlagReview,
      @NonNull ImageView imageUser, @NonNull LinearLayout layoutRatings,
      @NonNull RelativeLayout layoutToolBar, @NonNull RelativeLayout layoutUser,
      @NonNull RatingBar ratingBarAccuracy, @NonNull RatingBar ratingBarCommunication,
      @NonNull RatingBar ratingBarFood, @NonNull RatingBar ratingBarValueForMoney,
      @NonNull View separator, @NonNull TextView textReview, @NonNull TextView textReviewDate,
      @NonNull TextView textTitle, @NonNull TextView textUserFullName) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonFlagReview = buttonFlagReview;
    this.imageUser = imageUser;
    this.layoutRatings = layoutRatings;
    this.layoutToolBar = layoutToolBar;
    this.layoutUser = layoutUser;
    this.ratingBarAccuracy = ratingBarAccuracy;
    this.ratingBarCommunication = ratingBarCommunication;
    this.ratingBarFood = ratingBarFood;
    this.ratingBarValueForMoney = ratingBarValueForMoney;
    this.separator = separator;
    this.textReview = textReview;
    this.textReviewDate = textReviewDate;
    this.textTitle = textTitle;
    this.textUserFullName = textUserFullName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadReview2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes its layout params only from the XML and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadReview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater, but attachToRoot is always false. The root gets layout
    // params suited to parent, while attaching stays under this method's control. If
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_read_review2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout without one of the required ids fails here rather than
    // later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityReadReview2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past this block with id still holding the view that was missing, and only a
    // full run of all fifteen lookups reaches the return. For example, if imageUser and textReview
    // are both absent, the third lookup (imageUser) breaks, and textReview is never searched for.
    missingId: {
      id = R.id.buttonBack;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has this id. Because the result is generic, a view of an incompatible class
      // under this id throws ClassCastException at the assignment rather than giving null.
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonFlagReview;
      LinearLayout buttonFlagReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlagReview == null) {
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

      id = R.id.layoutToolBar;
      RelativeLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textUserFullName;
      TextView textUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (textUserFullName == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout. Any other root class throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ActivityReadReview2Binding((RelativeLayout) rootView, buttonBack,
          buttonFlagReview, imageUser, layoutRatings, layoutToolBar, layoutUser, ratingBarAccuracy,
          ratingBarCommunication, ratingBarFood, ratingBarValueForMoney, separator, textReview,
          textReviewDate, textTitle, textUserFullName);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names
    // exactly which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
