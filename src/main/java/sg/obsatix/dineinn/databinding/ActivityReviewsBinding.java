/*
 * Holds typed references to the root LinearLayout of the activity_reviews layout and thirteen of
 * its descendant views, so callers can reach them without their own findViewById calls. Both
 * inflate overloads end in bind, which resolves every child by ID once and builds the object
 * through the private constructor. bind can also be called directly on a view inflated elsewhere.
 * Construction is all-or-nothing: a missing child makes bind throw, so every public field of an
 * existing instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ActivityReviewsBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, which returns it already typed as
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView buttonBack;

  public final LinearLayout layoutEmpty;

  public final LinearLayout layoutRatings;

  public final SwipeRefreshLayout layoutSwipeRefresh;

  public final RelativeLayout layoutToolbar;

  public final LinearLayout layoutWhatOur;

  public final RatingBar ratingBarAccuracy;

  public final RatingBar ratingBarCommunication;

  public final RatingBar ratingBarFood;

  public final RatingBar ratingBarValueForMoney;

  public final RecyclerView recyclerView;

  public final TextView textTitle;

  public final TextView textWhatOur;

  private ActivityReviewsBinding(LinearLayout rootView, ImageView buttonBack,
      LinearLayout layoutEmpty, LinearLayout layoutRatings, SwipeRefreshLayout layoutSwipeRefresh,
      RelativeLayout layoutToolbar, LinearLayout layoutWhatOur, RatingBar ratingBarAccuracy,
      RatingBar ratingBarCommunication, RatingBar ratingBarFood, RatingBar ratingBarValueForMoney,
      RecyclerView recyclerView, TextView textTitle, TextView textWhatOur) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.layoutEmpty = layoutEmpty;
    this.layoutRatings = layoutRatings;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.layoutToolbar = layoutToolbar;
    this.layoutWhatOur = layoutWhatOur;
    this.ratingBarAccuracy = ratingBarAccuracy;
    this.ratingBarCommunication = ratingBarCommunication;
    this.ratingBarFood = ratingBarFood;
    this.ratingBarValueForMoney = ratingBarValueForMoney;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.textWhatOur = textWhatOur;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind, so
   * callers can hand it to setContentView or use LinearLayout methods without casting.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for, so the layout
   * root's own layout_* attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies matching layout params. With true, inflate would
    // return the parent instead of the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_reviews, parent, false);
    // A true flag with a null parent makes the next line throw NullPointerException, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Each break skips the return and lands on the throw below, with id still holding the ID of
    // the lookup that just failed.
    missingId: {
      id = R.id.buttonBack;
      // The lookup's type comes from the local variable. If a view with this ID exists but is
      // another class, this assignment throws ClassCastException instead of taking the null
      // branch.
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutRatings;
      LinearLayout layoutRatings = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatings == null) {
        break missingId;
      }

      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layoutWhatOur;
      LinearLayout layoutWhatOur = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatOur == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textWhatOur;
      TextView textWhatOur = ViewBindings.findChildViewById(rootView, id);
      if (textWhatOur == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityReviewsBinding((LinearLayout) rootView, buttonBack, layoutEmpty,
          layoutRatings, layoutSwipeRefresh, layoutToolbar, layoutWhatOur, ratingBarAccuracy,
          ratingBarCommunication, ratingBarFood, ratingBarValueForMoney, recyclerView, textTitle,
          textWhatOur);
    }
    // Example: if only ratingBarFood is absent, id equals R.id.ratingBarFood here, and
    // getResourceName gives a name of the form package:id/ratingBarFood for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
