/*
 * Binds the item_search layout, whose root is a CardView, to typed fields for its food image, host
 * details, rating bar and distance, name and price texts. inflate creates the layout and
 * optionally adds it to a parent, then defers to bind. bind resolves every child by id, in a fixed
 * order, before the private constructor stores them. After that, the object only hands out the
 * stored references.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CardView, so callers get the card without casting.
   */
  @NonNull
  private final CardView rootView;

  /**
   * These eleven fields are set once in the constructor and are never null in an instance returned
   * by bind.
   */
  @NonNull
  public final ImageView imageFood;

  @NonNull
  public final ImageView imageHost;

  @NonNull
  public final ImageView imageMapMarker;

  @NonNull
  public final PercentFrameLayout layoutFoodTouchTarget;

  @NonNull
  public final LinearLayout layoutHostInfo;

  @NonNull
  public final RatingBar ratingBarHost;

  @NonNull
  public final TextView textDistanceAway;

  @NonNull
  public final TextView textFoodName;

  @NonNull
  public final TextView textFoodPrice;

  @NonNull
  public final TextView textHostName;

  @NonNull
  public final TextView textNumHostReviews;

  /**
   * Private so that construction only follows bind's checks.
   */
  private ItemSearchBinding(@NonNull CardView rootView, @NonNull ImageView imageFood,
      @NonNull ImageView imageHost, @NonNull ImageView imageMapMarker,
      @NonNull PercentFrameLayout layoutFoodTouchTarget, @NonNull LinearLayout layoutHostInfo,
      @NonNull RatingBar ratingBarHost, @NonNull TextView textDistanceAway,
      @NonNull TextView textFoodName, @NonNull TextView textFoodPrice,
      @NonNull TextView textHostName, @NonNull TextView textNumHostReviews) {
    this.rootView = rootView;
    this.imageFood = imageFood;
    this.imageHost = imageHost;
    this.imageMapMarker = imageMapMarker;
    this.layoutFoodTouchTarget = layoutFoodTouchTarget;
    this.layoutHostInfo = layoutHostInfo;
    this.ratingBarHost = ratingBarHost;
    this.textDistanceAway = textDistanceAway;
    this.textFoodName = textFoodName;
    this.textFoodPrice = textFoodPrice;
    this.textHostName = textHostName;
    this.textNumHostReviews = textNumHostReviews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated without layout parameters taken from a parent.
   */
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the card itself; passing true would make
    // it return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of item_search, and it must be a CardView for the final cast to
   * succeed.
   */
  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // id always holds the lookup currently being tried, so a break leaves the id of the first
    // missing view for the error message.
    missingId: {
      id = R.id.imageFood;
      ImageView imageFood = ViewBindings.findChildViewById(rootView, id);
      if (imageFood == null) {
        break missingId;
      }

      id = R.id.imageHost;
      ImageView imageHost = ViewBindings.findChildViewById(rootView, id);
      if (imageHost == null) {
        break missingId;
      }

      id = R.id.imageMapMarker;
      ImageView imageMapMarker = ViewBindings.findChildViewById(rootView, id);
      if (imageMapMarker == null) {
        break missingId;
      }

      id = R.id.layoutFoodTouchTarget;
      // The target type comes from the declared variable, here PercentFrameLayout; a view with
      // this id of another class fails with ClassCastException, not with the missing-view error.
      PercentFrameLayout layoutFoodTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoodTouchTarget == null) {
        break missingId;
      }

      id = R.id.layoutHostInfo;
      LinearLayout layoutHostInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHostInfo == null) {
        break missingId;
      }

      id = R.id.ratingBarHost;
      RatingBar ratingBarHost = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarHost == null) {
        break missingId;
      }

      id = R.id.textDistanceAway;
      TextView textDistanceAway = ViewBindings.findChildViewById(rootView, id);
      if (textDistanceAway == null) {
        break missingId;
      }

      id = R.id.textFoodName;
      TextView textFoodName = ViewBindings.findChildViewById(rootView, id);
      if (textFoodName == null) {
        break missingId;
      }

      id = R.id.textFoodPrice;
      TextView textFoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (textFoodPrice == null) {
        break missingId;
      }

      id = R.id.textHostName;
      TextView textHostName = ViewBindings.findChildViewById(rootView, id);
      if (textHostName == null) {
        break missingId;
      }

      id = R.id.textNumHostReviews;
      TextView textNumHostReviews = ViewBindings.findChildViewById(rootView, id);
      if (textNumHostReviews == null) {
        break missingId;
      }

      // Only reached once all eleven lookups are non-null.
      return new ItemSearchBinding((CardView) rootView, imageFood, imageHost, imageMapMarker,
          layoutFoodTouchTarget, layoutHostInfo, ratingBarHost, textDistanceAway, textFoodName,
          textFoodPrice, textHostName, textNumHostReviews);
    }
    // Resolves the int id into its package:type/entry resource name for the message, for example
    // sg.obsatix.dineinn:id/imageFood when imageFood is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException for the single first missing view; any later misses are not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
