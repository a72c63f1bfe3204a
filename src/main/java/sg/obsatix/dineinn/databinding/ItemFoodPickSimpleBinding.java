/*
 * Wraps an item_food_pick_simple view tree: a RelativeLayout root with a ShapeableImageView and
 * two text views for the food name and price. Both inflate overloads inflate the layout and
 * delegate to bind. bind resolves the three children in order and builds the binding only when all
 * of them exist, otherwise it throws with the resource name of the first missing id.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import sg.obsatix.dineinn.R;

/**
 * A view binding class for the layout: item_food_pick_simple
 */
public final class ItemFoodPickSimpleBinding implements ViewBinding {
  /**
   * This is held as android.widget.RelativeLayout, so bind's cast throws ClassCastException if the
   * passed tree's root is any other class.
   */
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imageFood;

  @NonNull
  public final TextView textFoodName;

  @NonNull
  public final TextView textFoodPrice;

  private ItemFoodPickSimpleBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull ShapeableImageView imageFood, @NonNull TextView textFoodName, @NonNull TextView textFoodPrice) {
    this.rootView = rootView;
    this.imageFood = imageFood;
    this.textFoodName = textFoodName;
    this.textFoodPrice = textFoodPrice;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodPickSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation, and it must be non-null when
   * attachToParent is true because addView is then called on it.
   */
  @NonNull
  public static ItemFoodPickSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_pick_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodPickSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageFood;
      // The lookup result is assigned straight to ShapeableImageView, so a view with this id of
      // another class fails with ClassCastException rather than the missing-id exception.
      ShapeableImageView imageFood = ViewBindings.findChildViewById(rootView, id);
      if (imageFood == null) {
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

      // This is reached only after imageFood, textFoodName and textFoodPrice were all found.
      return new ItemFoodPickSimpleBinding((android.widget.RelativeLayout) rootView, imageFood, textFoodName,
          textFoodPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
