/*
 * Wraps an item_host view tree with a CardView root and fifteen required children: images, nested
 * layouts, a rating bar, a separator and several text views. Both inflate overloads inflate the
 * layout and delegate to bind. bind resolves all fifteen ids in a fixed order and calls the
 * private constructor only if every lookup succeeded, otherwise it throws with the resource name
 * of the first missing id. Every public field is therefore non-null for the life of the binding.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * A view binding class for the layout: item_host
 */
public final class ItemHostBinding implements ViewBinding {
  /**
   * This is the tree's root, cast from the view passed to bind, and bind throws ClassCastException
   * if that view is not a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageMapMarker;

  @NonNull
  public final ImageView ivItemFood;

  @NonNull
  public final ImageView ivItemHostAvatar;

  /**
   * This is declared with the fully qualified android.widget.RelativeLayout, so the view at this
   * id must be that class or a subclass of it.
   */
  @NonNull
  public final android.widget.RelativeLayout layoutAddress;

  /**
   * This is declared with the fully qualified android.widget.LinearLayout, so the view at this id
   * must be that class or a subclass of it.
   */
  @NonNull
  public final android.widget.LinearLayout layoutFoodInfo;

  /**
   * The view at this id must be an androidx PercentFrameLayout, because bind assigns the lookup
   * result to that type and any other class throws ClassCastException.
   */
  @NonNull
  public final PercentFrameLayout layoutFoodTouchTarget;

  @NonNull
  public final RatingBar rbItemFood;

  /**
   * This is typed as plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textFoodDescription;

  @NonNull
  public final TextView textFoodName;

  @NonNull
  public final TextView textFoodPrice;

  @NonNull
  public final TextView textHostDescription;

  @NonNull
  public final TextView tvItemHostName;

  @NonNull
  public final TextView tvItemLocation;

  @NonNull
  public final TextView tvItemReview;

  /**
   * The constructor is private so that instances come only from bind, after all fifteen lookups
   * have been checked for null.
   */
  private ItemHostBinding(@NonNull CardView rootView, @NonNull ImageView imageMapMarker,
      @NonNull ImageView ivItemFood, @NonNull ImageView ivItemHostAvatar,
      @NonNull android.widget.RelativeLayout layoutAddress, @NonNull android.widget.LinearLayout layoutFoodInfo,
      @NonNull PercentFrameLayout layoutFoodTouchTarget, @NonNull RatingBar rbItemFood, @NonNull View separator,
      @NonNull TextView textFoodDescription, @NonNull TextView textFoodName, @NonNull TextView textFoodPrice,
      @NonNull TextView textHostDescription, @NonNull TextView tvItemHostName, @NonNull TextView tvItemLocation,
      @NonNull TextView tvItemReview) {
    this.rootView = rootView;
    this.imageMapMarker = imageMapMarker;
    this.ivItemFood = ivItemFood;
    this.ivItemHostAvatar = ivItemHostAvatar;
    this.layoutAddress = layoutAddress;
    this.layoutFoodInfo = layoutFoodInfo;
    this.layoutFoodTouchTarget = layoutFoodTouchTarget;
    this.rbItemFood = rbItemFood;
    this.separator = separator;
    this.textFoodDescription = textFoodDescription;
    this.textFoodName = textFoodName;
    this.textFoodPrice = textFoodPrice;
    this.textHostDescription = textHostDescription;
    this.tvItemHostName = tvItemHostName;
    this.tvItemLocation = tvItemLocation;
    this.tvItemReview = tvItemReview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a container,
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static ItemHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false so it only shapes the root's layout params, and
   * addView attaches the root afterwards only when attachToParent is true, which then requires a
   * non-null parent. The binding always wraps the new CardView root, not the parent.
   */
  @NonNull
  public static ItemHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id first and then checks the lookup, so when the labeled block breaks, id
   * still names the view that was not found. Views earlier in the order are reported first, so if
   * several are missing, only the earliest appears in the message.
   */
  @NonNull
  public static ItemHostBinding bind(@NonNull View rootView) {
    int id;
    // For example, if layoutFoodTouchTarget is missing, the first five lookups succeed, id holds
    // R.id.layoutFoodTouchTarget at the break, and the exception names it while later views are
    // never searched.
    missingId: {
      id = R.id.imageMapMarker;
      ImageView imageMapMarker = ViewBindings.findChildViewById(rootView, id);
      if (imageMapMarker == null) {
        break missingId;
      }

      id = R.id.ivItemFood;
      ImageView ivItemFood = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFood == null) {
        break missingId;
      }

      id = R.id.ivItemHostAvatar;
      ImageView ivItemHostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHostAvatar == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      android.widget.RelativeLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutFoodInfo;
      android.widget.LinearLayout layoutFoodInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoodInfo == null) {
        break missingId;
      }

      id = R.id.layoutFoodTouchTarget;
      PercentFrameLayout layoutFoodTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoodTouchTarget == null) {
        break missingId;
      }

      id = R.id.rbItemFood;
      RatingBar rbItemFood = ViewBindings.findChildViewById(rootView, id);
      if (rbItemFood == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textFoodDescription;
      TextView textFoodDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFoodDescription == null) {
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

      id = R.id.textHostDescription;
      TextView textHostDescription = ViewBindings.findChildViewById(rootView, id);
      if (textHostDescription == null) {
        break missingId;
      }

      id = R.id.tvItemHostName;
      TextView tvItemHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHostName == null) {
        break missingId;
      }

      id = R.id.tvItemLocation;
      TextView tvItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLocation == null) {
        break missingId;
      }

      id = R.id.tvItemReview;
      TextView tvItemReview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReview == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups returned non-null views.
      return new ItemHostBinding((CardView) rootView, imageMapMarker, ivItemFood, ivItemHostAvatar, layoutAddress,
          layoutFoodInfo, layoutFoodTouchTarget, rbItemFood, separator, textFoodDescription, textFoodName,
          textFoodPrice, textHostDescription, tvItemHostName, tvItemLocation, tvItemReview);
    }
    // The numeric id is turned into its readable resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
